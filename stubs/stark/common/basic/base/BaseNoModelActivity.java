// Stand-in for the app maker's base activity (not served by any registry): it inflates the
// layout, builds the generated binding, routes clicks and shows a progress dialog.
package stark.common.basic.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Activity whose content is the layout returned by {@link #onCreate()}, bound to DB through the
 * generated DB + "Impl" class. Subclasses fill in initView and initData.
 */
public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener {

    protected DB mDataBinding;
    protected Context mContext;
    private ProgressDialog mProgressDialog;

    /**
     * Returns the id of the layout to show.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Recorded before initData so a permission request made there goes to this activity.
        StkPermissionHelper.setCurrentActivity(this);
        setContentView(onCreate());
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        mDataBinding = createBinding(getClass(), root);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StkPermissionHelper.setCurrentActivity(this);
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        StkPermissionHelper.clearCurrentActivity(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        StkPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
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
     * Called for views that were given this activity as their click listener.
     */
    public void onClickCallback(View v) {
    }

    /**
     * Called for adapters that were given this activity as their item click listener.
     */
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /**
     * Shows a non-cancelable progress dialog with the message, or updates the one showing.
     */
    public void showDialog(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(msg);
        if (!mProgressDialog.isShowing() && !isFinishing()) {
            mProgressDialog.show();
        }
    }

    public void dismissDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Builds the binding of owner's DB type (the first ViewDataBinding type argument found going
     * up from owner) through the constructor (DataBindingComponent, View) of DB + "Impl".
     */
    @SuppressWarnings("unchecked")
    static <DB extends ViewDataBinding> DB createBinding(Class<?> owner, View root) {
        Class<?> dbClass = findBindingClass(owner);
        try {
            Class<?> impl = Class.forName(dbClass.getName() + "Impl", true, dbClass.getClassLoader());
            return (DB) impl.getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException("Cannot build " + dbClass.getName() + "Impl", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + dbClass.getName() + "Impl", e);
        }
    }

    private static Class<?> findBindingClass(Class<?> owner) {
        for (Class<?> c = owner; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewDataBinding.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        throw new IllegalStateException(owner.getName() + " does not name a binding class");
    }
}
