/*
 * Declares the typed view handles for the common photo screen: an event container, a back image
 * and a photo list. A concrete subclass passes them in once at construction, and they stay fixed
 * afterwards as public final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityCommonPhotoBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final ImageView ivCommonPhotoBack;

  @NonNull
  public final StkRecycleView rvIdPhotoList;

  public ActivityCommonPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, ImageView ivCommonPhotoBack,
      StkRecycleView rvIdPhotoList) {
    // The local field count goes to ViewDataBinding, which sizes its tracking of observed fields
    // from it; the subclass in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivCommonPhotoBack = ivCommonPhotoBack;
    this.rvIdPhotoList = rvIdPhotoList;
  }
}
