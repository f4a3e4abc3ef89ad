/*
 * Shows the home editing screen: a two-column grid of saved works read from the myEditWork folder
 * under the external path, plus tool entries that open SelPicActivity. initView wires the clicks
 * and creates the grid adapter. onResume then refreshes the grid each time the fragment returns to
 * the front. Each tool click writes a static type on SelPicActivity before starting it, so that
 * activity learns the mode only through shared static state.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.faces.luocun.R;

import util.FileListType;
import util.FileUtil;
import util.PathUtil;

import flc.ast.activity.SelPicActivity;
import flc.ast.adapter.ShotRecordAdapter;
import flc.ast.databinding.FragmentEditBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class EditFragment extends BaseNoModelFragment<FragmentEditBinding> {

    /**
     * Reused buffer of file paths; it is cleared and refilled on every refresh, then handed to the
     * adapter.
     */
    private List<String> listShow = new ArrayList<>();
    private ShotRecordAdapter recordAdapter;

    /**
     * Lists the files that FileListType accepts in the myEditWork folder and turns each into its
     * path string. The grid is shown only when at least one path was found.
     */
    private void getData() {
        listShow.clear();
        List<File> data = FileUtil.readFileList(FileUtil.getFile(PathUtil.getExternalPath() + "/myEditWork"), new FileListType(), false);
        if (data.size() > 0) {
            for (File file : data) {
                listShow.add(file.getPath());
            }
        }
        if (listShow.size() > 0) {
            recordAdapter.setList(listShow);
            mDataBinding.rvWorks.setVisibility(View.VISIBLE);
        } else {
            // With no works the adapter is not given the empty list; the grid is only hidden.
            mDataBinding.rvWorks.setVisibility(View.GONE);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);

        mDataBinding.rlPicBeauty.setOnClickListener(this);
        mDataBinding.rlPicRepair.setOnClickListener(this);
        mDataBinding.llPicCut.setOnClickListener(this);
        mDataBinding.llPicRotate.setOnClickListener(this);
        mDataBinding.llPicAdjust.setOnClickListener(this);
        mDataBinding.llPicFilter.setOnClickListener(this);
        mDataBinding.ivPicFilter.setOnClickListener(this);
        mDataBinding.rlPicPuzzle.setOnClickListener(this);

        mDataBinding.rvWorks.setLayoutManager(new GridLayoutManager(mContext, 2));
        recordAdapter = new ShotRecordAdapter();
        mDataBinding.rvWorks.setAdapter(recordAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here rather than in initData lets works saved on another screen appear when
        // the user comes back.
        getData();
    }

    @Override
    public void onClickCallback(View view) {
        int type;
        // All seven single-image tool entries share type 0 and the puzzle entry uses type 1. Any
        // other id returns without starting anything.
        switch (view.getId()) {
            case R.id.ivPicFilter:
            case R.id.llPicAdjust:
            case R.id.llPicCut:
            case R.id.llPicFilter:
            case R.id.llPicRotate:
            case R.id.rlPicRepair:
            case R.id.rlPicBeauty:
                type = 0;
                break;
            case R.id.rlPicPuzzle:
                type = 1;
                break;
            default:
                return;
        }

        // Must be set before startActivity, because the type reaches SelPicActivity only through
        // this static field and not through the intent.
        SelPicActivity.type = type;
        startActivity(SelPicActivity.class);
    }
}
