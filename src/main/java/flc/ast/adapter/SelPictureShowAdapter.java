/*
 * Shows a list of image location strings as item_sel_pic_show thumbnails, with Glide loading each
 * string into the row's ImageView.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.faces.luocun.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelPictureShowAdapter extends StkProviderMultiAdapter<String> {
    public SelPictureShowAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new SelPictureShowItemProvider());
    }

    private class SelPictureShowItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_pic_show;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            String bean = (String) item;
            // Glide is scoped to the adapter's context, so loads follow that context's lifecycle.
            // into cancels any earlier request on the same recycled ImageView before starting the
            // new one.
            Glide.with(getContext()).load(bean).into((ImageView) helper.getView(R.id.ivSelPicShowItemImg));
        }
    }
}
