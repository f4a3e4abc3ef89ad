/*
 * Declares the view handles for the ID photo preview screen: back, preview and save images plus
 * two relative layouts. All of them are set once by the constructor and exposed as public final
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityIdPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMyAlbumBack;

  @NonNull
  public final ImageView ivPreviewImg;

  @NonNull
  public final ImageView ivPreviewSave;

  @NonNull
  public final StkRelativeLayout rlReshoot;

  @NonNull
  public final StkRelativeLayout rlStartMake;

  public ActivityIdPhotoPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMyAlbumBack, ImageView ivPreviewImg,
      ImageView ivPreviewSave, StkRelativeLayout rlReshoot, StkRelativeLayout rlStartMake) {
    // Views are stored exactly as passed; the NonNull markers assume the caller found every one of
    // them in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMyAlbumBack = ivMyAlbumBack;
    this.ivPreviewImg = ivPreviewImg;
    this.ivPreviewSave = ivPreviewSave;
    this.rlReshoot = rlReshoot;
    this.rlStartMake = rlStartMake;
  }
}
