/*
 * Drives the ID photo home screen. Three tabs each load a size list from an asset JSON file
 * (idPhoto0, idPhoto1 or idPhoto2) and show its first three entries, while three entry tiles open
 * photo activities. The chosen size is shared through the static IdPhotoHolder.idPhotosBean.
 * updateView fills it with a default, and an item tap overwrites it before opening
 * PhotoDetailActivity. Tab clicks restyle the labels through clearSelection and then reload the
 * list.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.faces.luocun.R;

import com.google.gson.reflect.TypeToken;

import util.JsonUtil;

import flc.ast.activity.CommonPhotoActivity;
import flc.ast.activity.MyAlbumActivity;
import flc.ast.activity.PhotoDetailActivity;
import flc.ast.adapter.IdPhotoAdapter;
import flc.ast.bean.IdPhotosBean;
import flc.ast.databinding.FragmentIdPhotoBinding;

import java.io.IOException;
import java.util.List;

import data.IdPhotoHolder;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IOUtil;

public class IdPhotoFragment extends BaseNoModelFragment<FragmentIdPhotoBinding> {

    private IdPhotoAdapter idPhotoAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_id_photo;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);

        mDataBinding.rlCommonPhoto.setOnClickListener(this);
        mDataBinding.rlProfessionalPhoto.setOnClickListener(this);
        mDataBinding.rlCompositionPhoto.setOnClickListener(this);
        mDataBinding.tvPhotoType1.setOnClickListener(this);
        mDataBinding.tvPhotoType2.setOnClickListener(this);
        mDataBinding.tvPhotoType3.setOnClickListener(this);

        mDataBinding.rvIdPhotoList.setLayoutManager(new LinearLayoutManager(mContext));
        idPhotoAdapter = new IdPhotoAdapter();
        mDataBinding.rvIdPhotoList.setAdapter(idPhotoAdapter);
        idPhotoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Loads the list for tab 0 at startup, matching the first tab label.
        updateView(0);
    }

    @Override
    public void onClickCallback(View view) {
        Class<?> clazz = null;
        // Tab cases return early after restyling and reloading. Tile cases only pick the activity
        // that is started below.
        switch (view.getId()) {
            case R.id.tvPhotoType1:
                // Resets all three labels, then enlarges and whitens the tapped one.
                clearSelection();
                mDataBinding.tvPhotoType1.setTextSize(15);
                mDataBinding.tvPhotoType1.setTextColor(Color.parseColor("#FFFFFF"));
                updateView(0);
                return;
            case R.id.tvPhotoType2:
                clearSelection();
                mDataBinding.tvPhotoType2.setTextSize(15);
                mDataBinding.tvPhotoType2.setTextColor(Color.parseColor("#FFFFFF"));
                updateView(1);
                return;
            case R.id.tvPhotoType3:
                clearSelection();
                mDataBinding.tvPhotoType3.setTextSize(15);
                mDataBinding.tvPhotoType3.setTextColor(Color.parseColor("#FFFFFF"));
                updateView(2);
                return;
            case R.id.rlCommonPhoto:
                clazz = CommonPhotoActivity.class;
                break;
            case R.id.rlProfessionalPhoto:
                // Both album tiles start the same activity. The static type set here is the only
                // thing that differs between them, and it is set before the activity starts.
                MyAlbumActivity.type = 1;
                clazz = MyAlbumActivity.class;
                break;
            case R.id.rlCompositionPhoto:
                MyAlbumActivity.type = 2;
                clazz = MyAlbumActivity.class;
                break;
        }

        // Ids with no case leave clazz null, so nothing starts.
        if (clazz != null) {
            startActivity(clazz);
        }
    }

    /**
     * Parses the asset idPhoto<index>.json with Gson into a list of IdPhotosBean; for example,
     * index 1 reads idPhoto1.json.
     */
    private void updateView(int index) {
        try {
            List<IdPhotosBean> photosBeanList = JsonUtil.fromJson(IOUtil.readStream2Str(mContext.getAssets().open("idPhoto" + index + ".json")), new TypeToken<List<IdPhotosBean>>() {
            }.getType());
            // Only the first three entries are shown. An asset with fewer than three entries makes
            // subList throw.
            idPhotoAdapter.setList(photosBeanList.subList(0, 3));
            // Until the user picks a size, the first one listed stands as the chosen size.
            if (IdPhotoHolder.idPhotosBean == null) {
                IdPhotoHolder.idPhotosBean = photosBeanList.get(0);
            }

        } catch (IOException e) {
            // A missing or unreadable asset is rethrown unchecked, so the call ends in an
            // exception rather than an empty list.
            throw new RuntimeException(e);
        }
    }

    private void clearSelection() {
        // Default style for every label: size 12 black text.
        mDataBinding.tvPhotoType1.setTextSize(12);
        mDataBinding.tvPhotoType1.setTextColor(Color.parseColor("#000000"));
        mDataBinding.tvPhotoType2.setTextSize(12);
        mDataBinding.tvPhotoType2.setTextColor(Color.parseColor("#000000"));
        mDataBinding.tvPhotoType3.setTextSize(12);
        mDataBinding.tvPhotoType3.setTextColor(Color.parseColor("#000000"));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The detail screen receives the chosen size only through this static field; the intent
        // carries no extras.
        IdPhotoHolder.idPhotosBean = idPhotoAdapter.getItem(position);
        startActivity(PhotoDetailActivity.class);
    }
}
