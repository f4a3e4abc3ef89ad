// Stand-in for the app maker's base fragment (not served by any registry): it inflates the
// layout, builds the generated binding, routes clicks and shows a progress dialog.
package stark.common.basic.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Fragment whose view is the layout returned by {@link #onCreate()}, bound to DB through the
 * generated DB + "Impl" class. initView and initData run once the view is created.
 */
public abstract class BaseNoModelFragment<DB extends ViewDataBinding> extends Fragment
        implements View.OnClickListener, OnItemClickListener {

    protected DB mDataBinding;
    protected Context mContext;

    /**
     * Returns the id of the layout to show.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(onCreate(), container, false);
        mDataBinding = BaseNoModelActivity.createBinding(getClass(), root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    /**
     * Called for views that were given this fragment as their click listener.
     */
    public void onClickCallback(View v) {
    }

    /**
     * Called for adapters that were given this fragment as their item click listener.
     */
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /**
     * Shows the hosting activity's progress dialog with the message.
     */
    public void showDialog(String msg) {
        ((BaseNoModelActivity<?>) requireActivity()).showDialog(msg);
    }

    public void dismissDialog() {
        ((BaseNoModelActivity<?>) requireActivity()).dismissDialog();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(requireContext(), cls));
    }
}
