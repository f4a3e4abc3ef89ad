/*
 * Base for the picture-editing fragments: on creation it keeps its host activity as a
 * PicEditActivity for subclasses to call, and leaves onShow and backToMain for each subclass to
 * define.
 */
package flc.ast;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.PicEditActivity;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseEditFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    public PicEditActivity mImgEditActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImgEditActivity = (PicEditActivity) getActivity();
    }

    public abstract void onShow();

    public abstract void backToMain();
}
