/*
 * Binds IdPhotosBean items into item_id_photo rows. It fills the same four view ids as
 * CommonPhotoAdapter with the name, pixel dimensions, cy dimensions and resolution.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.faces.luocun.R;

import flc.ast.bean.IdPhotosBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class IdPhotoAdapter extends StkProviderMultiAdapter<IdPhotosBean> {
    public IdPhotoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new IdPhotoItemProvider());
    }

    private class IdPhotoItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_id_photo;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            IdPhotosBean bean = (IdPhotosBean) item;
            helper.setText(R.id.tvIdPhotoItemName, bean.getName());
            // The text is built by concatenation, so pixelW 295 and pixelH 413 give 295x413
            // directly followed by px_text.
            helper.setText(R.id.tvIdPhotoItemPx, bean.getPixelW() + "x" + bean.getPixelH() + getContext().getString(R.string.px_text));
            helper.setText(R.id.tvIdPhotoItemMm, bean.getCyW() + "x" + bean.getCyH() + getContext().getString(R.string.mm_text));
            // The resolution is the bean's res value followed by dpi_text, so a res of 300 shows
            // as 300 with the unit text appended and no separator.
            helper.setText(R.id.tvIdPhotoItemDpi, bean.getRes() + getContext().getString(R.string.dpi_text));
        }
    }
}
