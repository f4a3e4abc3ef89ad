/*
 * Lists the ID photo specifications read from a bundled JSON asset and opens the detail screen for
 * the one tapped. initView builds the list and its adapter, and initData fills it. A tap hands the
 * chosen spec on through the static IdPhotoHolder.idPhotosBean rather than an intent extra.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.faces.luocun.R;
import com.google.gson.reflect.TypeToken;

import util.JsonUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.CommonPhotoAdapter;
import flc.ast.bean.IdPhotosBean;
import flc.ast.databinding.ActivityCommonPhotoBinding;

import data.IdPhotoHolder;

import java.io.IOException;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IOUtil;

public class CommonPhotoActivity extends BaseAc<ActivityCommonPhotoBinding> {

    private CommonPhotoAdapter commonPhotoAdapter;

    private void getData() {
        // This uses commonPhotoAdapter, so initView must have created it before this runs, or
        // setList hits a null reference.
        try {
            String json = IOUtil.readStream2Str(mContext.getAssets().open("idPhoto0.json"));
            List<IdPhotosBean> beanList = JsonUtil.fromJson(json, new TypeToken<List<IdPhotosBean>>() {}.getType());
            commonPhotoAdapter.setList(beanList);

        } catch (IOException e) {
            // A missing or unreadable asset surfaces as an unchecked exception rather than as an
            // empty list.
            throw new RuntimeException(e);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivCommonPhotoBack.setOnClickListener(this::onBackClick);
        mDataBinding.rvIdPhotoList.setLayoutManager(new LinearLayoutManager(mContext));
        commonPhotoAdapter = new CommonPhotoAdapter();
        mDataBinding.rvIdPhotoList.setAdapter(commonPhotoAdapter);
        commonPhotoAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_common_photo;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The holder is set before startActivity so that the spec is in place when the next screen
        // starts.
        IdPhotoHolder.idPhotosBean = commonPhotoAdapter.getItem(position);
        startActivity(PhotoDetailActivity.class);
    }
}
