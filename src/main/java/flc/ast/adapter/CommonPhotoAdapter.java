/*
 * Binds IdPhotosBean items into item_common_photo rows, showing the name, the pixel width and
 * height, the cy width and height, and the res value, each followed by its unit string from
 * resources.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.faces.luocun.R;

import flc.ast.bean.IdPhotosBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CommonPhotoAdapter extends StkProviderMultiAdapter<IdPhotosBean> {
    public CommonPhotoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new CommonPhotoItemProvider());
    }

    private class CommonPhotoItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_common_photo;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            IdPhotosBean bean = (IdPhotosBean) item;
            helper.setText(R.id.tvIdPhotoItemName, bean.getName());
            // Width and height are joined with a literal x and then the unit. For example, pixelW
            // 295 and pixelH 413 display as 295x413 followed by the px_text string.
            helper.setText(R.id.tvIdPhotoItemPx, bean.getPixelW() + "x" + bean.getPixelH() + getContext().getString(R.string.px_text));
            // The cy pair is built the same way but ends with mm_text, and the code adds no space
            // before the unit.
            helper.setText(R.id.tvIdPhotoItemMm, bean.getCyW() + "x" + bean.getCyH() + getContext().getString(R.string.mm_text));
            helper.setText(R.id.tvIdPhotoItemDpi, bean.getRes() + getContext().getString(R.string.dpi_text));
        }
    }
}
