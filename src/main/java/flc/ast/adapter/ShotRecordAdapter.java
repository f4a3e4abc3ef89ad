/*
 * Shows a list of image location strings as item_shot_record tiles, with Glide loading each one
 * into ivRecordItemImg.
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

public class ShotRecordAdapter extends StkProviderMultiAdapter<String> {
    public ShotRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(85));
        addItemProvider(new ShotRecordItemProvider());
    }

    private class ShotRecordItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_shot_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            String bean = (String) item;
            // Glide is tied to the row's own view rather than a context, so the request follows
            // the lifecycle of the fragment or activity hosting that view. into replaces any
            // pending load on the recycled ImageView.
            Glide.with(helper.itemView)
                    .load(bean)
                    .into((ImageView) helper.getView(R.id.ivRecordItemImg));
        }
    }
}
