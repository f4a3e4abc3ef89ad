// Stand-in for the app maker's adapter library (not served by any registry): the provider of a
// view type that no data row has.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Provider for the given view type, which the data never produces (data rows are type 1), so it
 * never makes a row.
 */
public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {

    private final int mViewType;

    public StkSingleSpanProvider(int viewType) {
        mViewType = viewType;
    }

    @Override
    public int getItemViewType() {
        return mViewType;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
    }
}
