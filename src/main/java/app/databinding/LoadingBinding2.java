/*
 * Holds a progress indicator and an overlay view for the free_contents_loading layout, plus a
 * LoadingViewHolder value that a concrete subclass applies. Construction only stores the two
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.free.ui.LoadingViewHolder;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class LoadingBinding2 extends ViewDataBinding {
  public abstract void setLoadingModel(@Nullable LoadingViewHolder loadingModel);

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final View overlay;

  @Nullable
  public LoadingViewHolder loadingModel;

  /**
   * The binding component comes last here but is passed first to the base constructor; ROOT_INDEX,
   * which is 0, goes in as the observed-field count.
   */
  public LoadingBinding2(View _root, View overlay,
      CircularProgressIndicator loadingIndicator, Object _bindingComponent) {
    super(_bindingComponent, _root, ROOT_INDEX);
    this.loadingIndicator = loadingIndicator;
    this.overlay = overlay;
  }

  public static final int ROOT_INDEX = 0;

   /** Inflates free_contents_loading, the layout the free contents list binds through this type. */
   public static LoadingBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      // Casts whatever inflateInternal builds for that layout, using the default binding
      // component.
      return (LoadingBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.free_contents_loading, root,
            attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
}
