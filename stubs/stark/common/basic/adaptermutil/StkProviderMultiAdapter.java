// Stand-in for the app maker's adapter library (not served by any registry): a BRVAH provider
// adapter whose data rows all have view type 1.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * Multi-provider adapter in which every data row is of type 1, the type the row providers
 * register.
 */
public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 1;
    }
}
