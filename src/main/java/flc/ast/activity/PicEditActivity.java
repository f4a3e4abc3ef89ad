/*
 * Hosts the photo editor. It loads the image at the static sImgPath into a zoomable view and swaps
 * one of five tool fragments (beauty, filter, crop, rotate, color tune) into a container when a
 * bottom button is tapped. It can also save the result to the album and to an app folder. The
 * working image lives in mRetBitmap; getMainBit and changeMainBitmap are the public way to read
 * and replace it, next to the public view fields. showEdit and showFunc switch between the
 * function bar and the tool container, and onBackPressed sends back presses to the active fragment
 * according to mode. A repair button sends the bitmap to an old-photo repair API and swaps in the
 * result.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.faces.luocun.R;
import com.stark.imgedit.model.FuncBean;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import util.BitmapUtils;

import flc.ast.BaseAc;
import flc.ast.BaseEditFragment;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityPicEditBinding;
import flc.ast.fragment.BeautyFragment;
import flc.ast.fragment.ColorTuneFragment;
import flc.ast.fragment.CropFragment;
import flc.ast.fragment.FilterFragment;
import flc.ast.fragment.RotateFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stark.common.apis.ApiManager;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.view.container.StkLinearLayout;
import callback.ResultCallback;

/**
 * 编辑调整
 */
@SuppressLint("NonConstantResourceId,ClickableViewAccessibility")
public class PicEditActivity extends BaseAc<ActivityPicEditBinding> {

    //标志位
    public static final int MODE_NONE = 0;
    /**
     * These codes serve both as the func id of each FuncBean and as values of mode, so
     * showFragmentByFunc and onBackPressed switch on the same constants.
     */
    public static final int MODE_FILTER = 2;
    public static final int MODE_CROP = 3;
    public static final int MODE_ROTATE = 4;
    public static final int MODE_BEAUTY = 7;
    public static final int MODE_COLOR_TUNE = 8;


    //底部功能条数据
    private List<FuncBean> mFuncItems;

    /**
     * Set by the caller before this activity starts; initData decodes it once into mRetBitmap.
     */
    public static String sImgPath;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 各个编辑界面

    //滤镜界面
    private FilterFragment mFilterFragment;
    //美化界面
    private BeautyFragment mBeautyFragment;
    //裁剪界面
    private CropFragment mCropFragment;
    //色调界面
    private ColorTuneFragment mColorTuneFragment;
    //旋转界面
    private RotateFragment mRotateFragment;

    ////////////////////////////////////////////////////////////////////////////////////////////////

    //当前编辑模式
    public int mode = MODE_NONE;

    //主view  需要的时候 changeMainBitmap  被别人执行更改
    public ImageViewTouch mImgView;
    //裁剪view
    public CropImageView mCropView;
    //旋转
    public RotateImageView mRotateImageView;

    //主要图片
    private Bitmap mRetBitmap;


    @Override
    public int onCreate() {
        return R.layout.activity_pic_edit;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivPicEditBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivPicEditSave.setOnClickListener(this);
        mDataBinding.tvPicBeauty.setOnClickListener(this);
        mDataBinding.tvPicFilter.setOnClickListener(this);
        mDataBinding.tvPicCut.setOnClickListener(this);
        mDataBinding.tvPicRotate.setOnClickListener(this);
        mDataBinding.tvPicAdjust.setOnClickListener(this);
        mDataBinding.tvPicRepair.setOnClickListener(this);
        mImgView = mDataBinding.imageViewTouch;
        mCropView = mDataBinding.cropImgView;
        mRotateImageView = mDataBinding.myRotateView;
    }

    @Override
    public void initData() {
        // The bitmap and the function list are set up here, before any button can be clicked,
        // because onClickCallback indexes mFuncItems directly.
        mRetBitmap = BitmapUtils.getBitmap(sImgPath);
        mFuncItems = getFuncData();
        mDataBinding.imageViewTouch.setImageBitmap(mRetBitmap);
        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
    }

    /**
     * 底部各个功能
     */
    private List<FuncBean> getFuncData() {
        // The list is cached after the first call, so the indices used in onClickCallback stay
        // fixed: 0 beauty, 1 filter, 2 crop, 3 rotate, 4 color tune.
        if (mFuncItems != null) {
            return mFuncItems;
        }
        mFuncItems = new ArrayList<>();
        mFuncItems.add(new FuncBean(MODE_BEAUTY, getString(R.string.pic_beauty), R.drawable.my));
        mFuncItems.add(new FuncBean(MODE_FILTER, getString(R.string.pic_filter), R.drawable.lj));
        mFuncItems.add(new FuncBean(MODE_CROP, getString(R.string.pic_cut), R.drawable.caijian));
        mFuncItems.add(new FuncBean(MODE_ROTATE, getString(R.string.pic_rotate), R.drawable.xuanzhuan));
        mFuncItems.add(new FuncBean(MODE_COLOR_TUNE, getString(R.string.pic_adjust), R.drawable.sediao));
        return mFuncItems;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            //保存
            case R.id.ivPicEditSave:
                saveImg();
                break;
            case R.id.tvPicBeauty:
                // Each button is tied to a fixed index in mFuncItems, so reordering getFuncData
                // changes which tool each button opens.
                showFragmentByFunc(mFuncItems.get(0));
                break;
            case R.id.tvPicFilter:
                showFragmentByFunc(mFuncItems.get(1));
                break;
            case R.id.tvPicCut:
                showFragmentByFunc(mFuncItems.get(2));
                break;
            case R.id.tvPicRotate:
                showFragmentByFunc(mFuncItems.get(3));
                break;
            case R.id.tvPicAdjust:
                showFragmentByFunc(mFuncItems.get(4));
                break;
            case R.id.tvPicRepair:
                repair();
                break;
        }

    }


    /**
     * repairDialog rebuilds these on every repair call, so they always point at the most recently
     * built dialog.
     */
    private Dialog myRepairDialog;
    private StkLinearLayout llRepair;
    private TextView tvRepairNum;
    private TextView tvRepairSuc;


    private void repair() {
        repairDialog();
        myRepairDialog.show();
        Random random = new Random();
        // Shows a random figure from 0 to 79 followed by the percent string while the request
        // runs; nextInt returning 42 displays 42 plus that suffix.
        tvRepairNum.setText(random.nextInt(80) + getString(R.string.percent));
        // On a non-null result, both the working bitmap and the displayed image are replaced and
        // 100 plus the percent string is shown; otherwise mRetBitmap is kept. In both cases the
        // dialog closes and msg is shown as a toast.
        ApiManager.visionAiApi().repairOldPhoto(this, mRetBitmap, new ResultCallback<Bitmap>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Bitmap data) {
                if (data != null) {
                    mRetBitmap = data;
                    tvRepairSuc.setText(100 + getString(R.string.percent));
                    mDataBinding.imageViewTouch.setImageBitmap(data);
                }
                myRepairDialog.dismiss();
                ToastUtils.showShort(msg);
            }
        });
    }

    private void repairDialog() {
        myRepairDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pic_repair, null);
        myRepairDialog.setContentView(view);
        myRepairDialog.setCancelable(true);
        // The back key can dismiss the dialog, but a touch outside it cannot.
        myRepairDialog.setCanceledOnTouchOutside(false);
        Window window = myRepairDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        // Only the width is changed, to the full screen width in pixels; the height comes from the
        // dialog layout.
        p.width = d.widthPixels; // 宽度设置为屏幕的1.0
        window.setAttributes(p); // 设置生效

        llRepair = view.findViewById(R.id.llRepairing);
        tvRepairNum = view.findViewById(R.id.tvRepairNum);
        tvRepairSuc = view.findViewById(R.id.tvRepairSuc);

    }


    /**
     * Shows the saving dialog and waits 1000 ms. It then writes the bitmap twice in the
     * background: once to the system album and once as a PNG under a generated path in the
     * myEditWork folder.
     */
    private void saveImg() {
        showDialog(getString(R.string.saving));

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {

                    @Override
                    public void accept(String path) {
                        dismissDialog();
                        ToastUtils.showShort(getString(R.string.save_success));
                        // After saving, the user is taken to HomeActivity rather than back to the
                        // previous screen.
                        startActivity(HomeActivity.class);
                    }

                    @Override
                    public void doBackground(ObservableEmitter<String> e) {
                        // Both writes read mRetBitmap when the background work runs, so a bitmap
                        // replaced during the one-second delay is the one saved.
                        BitmapUtils.saveToAlbum(mRetBitmap, Bitmap.CompressFormat.PNG);
                        String path = FileUtil.generateFilePath("/myEditWork", ".png");
                        BitmapUtils.save(mRetBitmap, path, Bitmap.CompressFormat.PNG);
                        e.onNext("");

                    }
                });
            }
        }, 1000);

    }

    /**
     * The first call creates the fragment. Later calls reuse it and call onShow before it is put
     * back into the container. The other show*Fragment methods follow the same pattern.
     */
    private void showBeautyFragment() {
        if (mBeautyFragment == null) {
            mBeautyFragment = BeautyFragment.newInstance();
        } else {
            mBeautyFragment.onShow();
        }
        showFragment(mBeautyFragment);
    }

    private void showColorTuneFragment() {
        if (mColorTuneFragment == null) {
            mColorTuneFragment = ColorTuneFragment.newInstance();
        } else {
            mColorTuneFragment.onShow();
        }
        showFragment(mColorTuneFragment);
    }

    private void showCropFragment() {
        if (mCropFragment == null) {
            mCropFragment = CropFragment.newInstance();
        } else {
            mCropFragment.onShow();
        }
        showFragment(mCropFragment);
    }


    /**
     * 更改页面布局
     */
    private void showEdit(String title) {
        mDataBinding.tvPicEditTitle.setText(title);
        // The function bar and the tool container swap visibility: showFunc shows the bar again
        // while making the container INVISIBLE so that it still keeps its space.
        mDataBinding.llPicEditBottom.setVisibility(View.GONE);
        mDataBinding.flFragmentContainer.setVisibility(View.VISIBLE);
    }

    public void showFunc() {
        mDataBinding.tvPicEditTitle.setText(getString(R.string.pic_edit));
        mDataBinding.llPicEditBottom.setVisibility(View.VISIBLE);
        mDataBinding.flFragmentContainer.setVisibility(View.INVISIBLE);
    }

    private void showFilterFragment() {
        if (mFilterFragment == null) {
            mFilterFragment = FilterFragment.newInstance();
        } else {
            mFilterFragment.onShow();
        }
        showFragment(mFilterFragment);
    }

    /**
     * 显示Fragment
     */
    private void showFragment(BaseEditFragment fragment) {
        // replace removes whatever fragment is in the container, so only one tool is attached at a
        // time, while each instance stays cached in its field.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.flFragmentContainer, fragment);
        transaction.commit();
    }

    /**
     * 旋转
     */
    private void showRotateFragment() {
        if (mRotateFragment == null) {
            mRotateFragment = RotateFragment.newInstance();
        } else {
            mRotateFragment.onShow();
        }
        showFragment(mRotateFragment);
    }

    /**
     * Null items are ignored. The title and container are switched before the fragment is swapped
     * in, so an unknown func id still changes the layout but attaches no fragment.
     */
    private void showFragmentByFunc(FuncBean item) {
        if (item == null) {
            return;
        }
        showEdit(item.getName());
        switch (item.getFunc()) {
            case MODE_BEAUTY: {
                showBeautyFragment();
            }
            break;
            case MODE_FILTER: {
                showFilterFragment();
            }
            break;
            case MODE_CROP: {
                showCropFragment();
            }
            break;
            case MODE_ROTATE: {
                showRotateFragment();
            }
            break;
            case MODE_COLOR_TUNE: {
                showColorTuneFragment();
            }
            break;
            default:
        }
    }

    /**
     * 改变主图片
     */
    public void changeMainBitmap(Bitmap newBit, boolean isRecycleOld) {
        // Null is ignored, and passing the bitmap already held does nothing, so only a different
        // bitmap is displayed and reset to fit the screen.
        if (newBit == null) {
            return;
        }
        if (mRetBitmap != newBit) {
            mRetBitmap = newBit;
            mImgView.setImageBitmap(newBit);
            mImgView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        }
    }

    public Bitmap getMainBit() {
        return mRetBitmap;
    }

    @Override
    public void onBackPressed() {
        // In a tool mode, back calls that fragment's backToMain instead of leaving the activity;
        // MODE_NONE or any other value uses the normal back handling. mode is public and the calls
        // have no null check, so whatever sets it must make sure the matching fragment already
        // exists.
        switch (mode) {
            case MODE_BEAUTY: {
                //返回功能主界面
                mBeautyFragment.backToMain();
            }
            break;
            case MODE_FILTER: {
                //返回功能主界面
                mFilterFragment.backToMain();
            }
            break;
            case MODE_COLOR_TUNE: {
                //返回功能主界面
                mColorTuneFragment.backToMain();
            }
            break;
            case MODE_CROP: {
                //返回功能主界面
                mCropFragment.backToMain();
            }
            break;
            case MODE_ROTATE: {
                //返回功能主界面
                mRotateFragment.backToMain();
            }
            break;
            default:
                super.onBackPressed();
        }
    }
}
