/*
 * Shows MediaItem pictures in a multi-provider adapter. SelPictureItemProvider binds view type 1:
 * it loads each item's file path into the cell through Glide and shows the check mark from the
 * item's checked flag. The flag is only read here. SelPicActivity flips it and calls
 * notifyItemChanged so the cell redraws.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.faces.luocun.R;

import media.MediaItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Grid of device pictures; each MediaItem shows its file through Glide, with a check mark when it
 * is checked.
 */
public class SelPictureAdapter extends StkProviderMultiAdapter<MediaItem> {
    public SelPictureAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new SelPictureItemProvider());
    }

    private class SelPictureItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_picture;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            MediaItem bean = (MediaItem) item;
            // Glide loads asynchronously. When a recycled cell is bound to a new item, the new
            // load targets the same ImageView as the previous one.
            Glide.with(getContext()).load(bean.getPath()).into((ImageView) helper.getView(R.id.ivSelPictureItemImg));
            // Both states are set because views are recycled.
            helper.getView(R.id.ivSelPictureItemSel).setVisibility(bean.isChecked() ? View.VISIBLE : View.GONE);
        }
    }
}
