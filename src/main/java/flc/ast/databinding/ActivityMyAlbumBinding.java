/*
 * Declares the album screen's view handles: an event container, a back image, a picture list and a
 * no-data text. Each is handed in by a subclass at construction and kept as a public final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMyAlbumBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final ImageView ivMyAlbumBack;

  @NonNull
  public final StkRecycleView rvPicList;

  @NonNull
  public final TextView tvMyAlbumNoData;

  public ActivityMyAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, ImageView ivMyAlbumBack, StkRecycleView rvPicList,
      TextView tvMyAlbumNoData) {
    // Passes the local field count straight through; the subclass in this package gives 0, as it
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivMyAlbumBack = ivMyAlbumBack;
    this.rvPicList = rvPicList;
    this.tvMyAlbumNoData = tvMyAlbumNoData;
  }
}
