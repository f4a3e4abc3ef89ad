/*
 * Binds MyPictureFilterBean items into item_picture_filter tiles. Each filter is previewed by
 * applying a color filter to the tile's ImageFilterView, and a marker shows the selected entries.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.faces.luocun.R;

import flc.ast.bean.MyPictureFilterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PictureFilterAdapter extends StkProviderMultiAdapter<MyPictureFilterBean> {
    public PictureFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(76));
        addItemProvider(new PictureFilterItemProvider());
    }

    private class PictureFilterItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_picture_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            MyPictureFilterBean bean = (MyPictureFilterBean) item;
            helper.setText(R.id.tvPictureFilterItemName, bean.getName());
            ImageFilterView view = helper.getView(R.id.ivPictureFilterItemImg);
            // One specific color string selects a ColorMatrix with saturation 0, which removes all
            // color. Any other value is parsed and blended with LIGHTEN, keeping the lighter of
            // image and color in each channel. A null color throws here, and a string that
            // parseColor can't read throws IllegalArgumentException.
            if (bean.getColor().equals("#C376F3")) {
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(0f);
                view.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            } else {
                view.setColorFilter(Color.parseColor(bean.getColor()), PorterDuff.Mode.LIGHTEN);
            }

            boolean isSelect = bean.isSelect();
            // INVISIBLE, unlike GONE, keeps the marker's space, so the tile layout does not shift
            // when the selection changes.
            helper.getView(R.id.ivPictureFilterItemSel).setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);

        }
    }
}
