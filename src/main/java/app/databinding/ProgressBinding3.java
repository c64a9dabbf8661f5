/*
 * Holds a circular progress indicator and an overlay view for the
 * coin_charge_info_settings_loading layout, plus a CoinChargeLoadingViewHolder value that a
 * concrete subclass applies. Only the inflate overload with an explicit parent is offered.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cache.CoinChargeLoadingViewHolder;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressBinding3 extends ViewDataBinding {
  public abstract void setProgressModel(
      @Nullable CoinChargeLoadingViewHolder progressModel);

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final View overlay;

  @Nullable
  public CoinChargeLoadingViewHolder progressModel;

  public ProgressBinding3(View _root, View overlay,
      CircularProgressIndicator progressIndicator, Object _bindingComponent) {
    // The base constructor receives the component first; ROOT_INDEX, which is 0, goes in as the
    // observed-field count.
    super(_bindingComponent, _root, ROOT_INDEX);
    this.progressIndicator = progressIndicator;
    this.overlay = overlay;
  }

  public static final int ROOT_INDEX = 0;

  /**
   * Passing attachToRoot true also adds the inflated view to root.
   */
  public static ProgressBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return (ProgressBinding3) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.coin_charge_info_settings_loading, root,
        attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
