// Stand-in for the app maker's adapter library (not served by any registry): a BRVAH provider
// adapter whose data rows all have view type 1.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * Multi-provider adapter in which every data row is of type 1, the type the row providers
 * register. Types served by a {@link StkSingleSpanProvider} take the full width of a grid.
 */
public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 1;
    }

    @Override
    protected boolean isFixedViewType(int type) {
        return super.isFixedViewType(type) || getItemProvider(type) instanceof StkSingleSpanProvider;
    }
}
