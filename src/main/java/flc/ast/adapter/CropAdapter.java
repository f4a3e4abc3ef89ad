/*
 * Binds MyCutBean items into item_crop tiles with a name and an image resource, showing the
 * tvCropItemSel marker for items whose select flag is set.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.faces.luocun.R;

import flc.ast.bean.MyCutBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CropAdapter extends StkProviderMultiAdapter<MyCutBean> {
    public CropAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(85));
        addItemProvider(new CropItemProvider());
    }

    private class CropItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_crop;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            MyCutBean bean = (MyCutBean) item;
            helper.setText(R.id.tvCropItemName, bean.getName());
            helper.setImageResource(R.id.ivCropItemImg, bean.getImg());
            boolean flag = bean.isSelect();
            // Setting GONE for unselected items matters because holders are recycled; without it,
            // a marker from a previously selected item would stay visible. A changed flag shows
            // only once the row is bound again.
            helper.getView(R.id.tvCropItemSel).setVisibility(flag ? View.VISIBLE : View.GONE);
        }
    }
}
