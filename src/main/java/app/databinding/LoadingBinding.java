/*
 * Holds an overlay view and a circular progress indicator for a loading layout, with a
 * LoadingViewHolder variable set through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ranking.detail.LoadingViewHolder;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class LoadingBinding extends ViewDataBinding {
    public static final int companionId = 0;
  @NonNull
  public final View overlay;

  @NonNull
  public final CircularProgressIndicator progress;

  @Bindable
  public LoadingViewHolder mItem;

  /**
   * Unlike the other bindings here, this constructor takes the root first and the binding
   * component last; super still receives them in its own order, with 0 local fields.
   */
  public LoadingBinding(View _root, View overlay, CircularProgressIndicator progress,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.overlay = overlay;
    this.progress = progress;
  }

  public abstract void setItem(@Nullable LoadingViewHolder item);
}
