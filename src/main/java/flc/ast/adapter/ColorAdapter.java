/*
 * Binds MyColorBean swatches in a multi-provider adapter. ColorItemProvider handles view type 1:
 * it paints each square with the bean's colour string and shows the marker only for a bean whose
 * select flag is true. The adapter only reads those flags and never changes them.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.faces.luocun.R;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Background colour swatches; each MyColorBean fills its square with its colour, and a marker
 * shows the selected one.
 */
public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {
    public ColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(30));
        addItemProvider(new ColorItemProvider());
    }

    private class ColorItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            // View type 1 is the type this provider claims within the adapter.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            MyColorBean bean = (MyColorBean) item;
            // Color.parseColor throws IllegalArgumentException on a malformed string, so each
            // bean's colour must be a valid colour string such as "#428EDB" for binding to
            // succeed.
            helper.setBackgroundColor(R.id.ivColorItem, Color.parseColor(bean.getColor()));
            // Both states are set because views are recycled.
            helper.getView(R.id.ivColorItemSel).setVisibility(bean.isSelect() ? View.VISIBLE : View.GONE);
        }
    }
}
