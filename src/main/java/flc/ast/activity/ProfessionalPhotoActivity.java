/*
 * Shows a photo handed in through the static sBitmap field and lets the user lay a clothing
 * sticker over it, picked from one of two horizontal lists. initView wires the lists and buttons,
 * and initData fills the size labels from IdPhotoHolder and loads both lists. Each item click
 * moves that list's single highlight and sets or clears the sticker on the scene view. Save waits
 * one second, renders flContent to a bitmap, and then acts on the static type field: mode 1 saves
 * to the album and returns home, mode 0 passes a capture on to CompositionPhotoActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.faces.luocun.R;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import util.BitmapUtils;
import data.IdPhotoHolder;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.ClothesAdapter;
import flc.ast.bean.IdPhotosBean;
import flc.ast.bean.MyClothesBean;
import flc.ast.databinding.ActivityProfessionalPhotoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class ProfessionalPhotoActivity extends BaseAc<ActivityProfessionalPhotoBinding> {

    /**
     * Set by the launching screen before start, since initData shows it; nothing here clears or
     * recycles it.
     */
    public static Bitmap sBitmap;
    /**
     * Read only when saving: 0 leads on to CompositionPhotoActivity; 1 writes to the album, then
     * shows the success toast and returns home. Any value other than 0 or 1 takes the
     * toast-and-home branch with no write.
     */
    public static int type;
    private ClothesAdapter manClothesAdapter;
    private ClothesAdapter womanClothesAdapter;
    /**
     * Index of the highlighted item in each list. It starts at 0, the "no clothes" entry, so the
     * first click clears the flag on item 0 before setting the new one.
     */
    private int manPos;
    private int womanPos;

    @Override
    public int onCreate() {
        return R.layout.activity_professional_photo;
    }

    @Override
    public void initView() {
        mDataBinding.ivProfessionalPhotoBack.setOnClickListener(this::onBackClick);
        mDataBinding.ivProfessionalPhotoSave.setOnClickListener(this);
        mDataBinding.tvManClothes.setOnClickListener(this);
        mDataBinding.tvWomanClothes.setOnClickListener(this);
        mDataBinding.rvMan.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        manClothesAdapter = new ClothesAdapter();
        mDataBinding.rvMan.setAdapter(manClothesAdapter);
        // Both adapters report to the same activity callback, which tells them apart by object
        // identity.
        manClothesAdapter.setOnItemClickListener(this);
        mDataBinding.rvWoman.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        womanClothesAdapter = new ClothesAdapter();
        mDataBinding.rvWoman.setAdapter(womanClothesAdapter);
        womanClothesAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The bean is dereferenced at once, so IdPhotoHolder.idPhotosBean must be set before this
        // screen opens.
        IdPhotosBean idPhotosBean = IdPhotoHolder.idPhotosBean;
        // Each label joins the pixel and millimetre size; a pixel width of 295 and a cyW of 25
        // give "295" + px_text + " / 25" + mm_text.
        mDataBinding.tvScale1.setText(idPhotosBean.getPixelW() + getString(R.string.px_text) + " / " +
                idPhotosBean.getCyW() + getString(R.string.mm_text));
        mDataBinding.tvScale2.setText(idPhotosBean.getPixelH() + getString(R.string.px_text) + " / " +
                idPhotosBean.getCyH() + getString(R.string.mm_text));
        mDataBinding.ivScenes.setImageBitmap(sBitmap);
        // The photo is fitted to the view and pinch zoom is off, so it stays fixed while clothes
        // are chosen.
        mDataBinding.ivScenes.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivScenes.setScaleEnabled(false);
        List<MyClothesBean> list0 = new ArrayList<>();
        // Index 0 in each list is the wu entry, which the click handler treats as "no clothes";
        // every item starts unselected.
        list0.add(new MyClothesBean(R.drawable.wu, false));
        list0.add(new MyClothesBean(R.drawable.man_1, false));
        list0.add(new MyClothesBean(R.drawable.man_2, false));
        list0.add(new MyClothesBean(R.drawable.man_3, false));
        list0.add(new MyClothesBean(R.drawable.man_4, false));
        list0.add(new MyClothesBean(R.drawable.man_5, false));
        list0.add(new MyClothesBean(R.drawable.man_6, false));
        list0.add(new MyClothesBean(R.drawable.man_7, false));
        list0.add(new MyClothesBean(R.drawable.man_8, false));
        list0.add(new MyClothesBean(R.drawable.man_9, false));
        list0.add(new MyClothesBean(R.drawable.man_10, false));
        manClothesAdapter.setList(list0);
        List<MyClothesBean> list1 = new ArrayList<>();
        list1.add(new MyClothesBean(R.drawable.wu, false));
        list1.add(new MyClothesBean(R.drawable.woman_1, false));
        list1.add(new MyClothesBean(R.drawable.woman_2, false));
        list1.add(new MyClothesBean(R.drawable.woman_3, false));
        list1.add(new MyClothesBean(R.drawable.woman_4, false));
        list1.add(new MyClothesBean(R.drawable.woman_5, false));
        list1.add(new MyClothesBean(R.drawable.woman_6, false));
        list1.add(new MyClothesBean(R.drawable.woman_7, false));
        list1.add(new MyClothesBean(R.drawable.woman_8, false));
        list1.add(new MyClothesBean(R.drawable.woman_9, false));
        list1.add(new MyClothesBean(R.drawable.woman_10, false));
        womanClothesAdapter.setList(list1);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Bitmap bitmap;
        if (adapter == manClothesAdapter) {
            // The old flag is cleared before the new one is set, so clicking the item already
            // highlighted leaves it highlighted. The whole list is then redrawn.
            manClothesAdapter.getItem(manPos).setSelected(false);
            manPos = position;
            manClothesAdapter.getItem(position).setSelected(true);
            manClothesAdapter.notifyDataSetChanged();
            // the first item means "no clothes"
            if (position == 0) {
                mDataBinding.scene.clearSticker();
                return;
            }
            // A fresh bitmap is decoded from the drawable resource on every click and passed to
            // the scene as its sticker.
            bitmap = BitmapFactory.decodeResource(getResources(), manClothesAdapter.getItem(position).getClothesIcon());
            mDataBinding.scene.setSticker(bitmap);
        } else if (adapter == womanClothesAdapter) {
            womanClothesAdapter.getItem(womanPos).setSelected(false);
            womanPos = position;
            womanClothesAdapter.getItem(position).setSelected(true);
            womanClothesAdapter.notifyDataSetChanged();
            if (position == 0) {
                mDataBinding.scene.clearSticker();
                return;
            }
            bitmap = BitmapFactory.decodeResource(getResources(), womanClothesAdapter.getItem(position).getClothesIcon());
            mDataBinding.scene.setSticker(bitmap);
        }
    }

    /**
     * Resets both tabs to grey and hides both lists; each caller then highlights one tab, so at
     * most one list is visible.
     */
    private void clearSelection() {
        mDataBinding.tvManClothes.setTextColor(Color.parseColor("#868484"));
        mDataBinding.tvWomanClothes.setTextColor(Color.parseColor("#868484"));
        mDataBinding.rvMan.setVisibility(View.GONE);
        mDataBinding.rvWoman.setVisibility(View.GONE);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onClickCallback(View view) {
        // The back button has its own listener and never reaches this switch.
        switch (view.getId()) {
            case R.id.ivProfessionalPhotoSave:
                // The helper tools are turned off before the capture so they are not drawn into
                // it; nothing here turns them back on.
                mDataBinding.scene.setShowHelpToolFlag(false);
                saveImg();
                break;
            case R.id.tvManClothes:
                clearSelection();
                mDataBinding.tvManClothes.setTextColor(Color.parseColor("#5AD9FF"));
                mDataBinding.rvMan.setVisibility(View.VISIBLE);
                break;
            case R.id.tvWomanClothes:
                clearSelection();
                mDataBinding.tvWomanClothes.setTextColor(Color.parseColor("#5AD9FF"));
                mDataBinding.rvWoman.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.saving));
        // Handler() is tied to the looper of the thread that creates it, here the main thread, so
        // the capture runs there one second after the dialog appears.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // flContent is captured on the main thread. Only mode 1 writes the image to
                // storage, in the background.
                Bitmap bitmap = BitmapUtils.viewToBitmap(mDataBinding.flContent);
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        if (type == 1) {
                            // Written as PNG only in mode 1; in mode 0 the bitmap captured above
                            // is not used.
                            BitmapUtils.saveToAlbum(bitmap, Bitmap.CompressFormat.PNG);
                        }
                        // The empty string only signals that the background step is done; accept
                        // ignores its value.
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String s) {
                        // The dialog is dismissed before either branch runs.
                        dismissDialog();
                        if (type == 0) {
                            // Mode 0 captures flContent a second time here and passes it on
                            // through the static field, not the bitmap captured before the
                            // background step.
                            CompositionPhotoActivity.sBitmap = BitmapUtils.viewToBitmap(mDataBinding.flContent);
                            startActivity(CompositionPhotoActivity.class);
                        } else {
                            ToastUtils.showShort(R.string.save_success);
                            // After a save the user goes back to HomeActivity, not the previous
                            // screen.
                            startActivity(HomeActivity.class);
                        }
                    }
                });
            }
        }, 1000);
    }
}
