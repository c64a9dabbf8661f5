/*
 * Holds a circular progress indicator and an overlay view for the coin_usage_info_settings_loading
 * layout. It has two bindable slots, a view model and a holder, each set through an abstract
 * setter that a concrete subclass implements. Instances come from the static inflate helpers.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressIndicatorBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // variables
    public app.progress.LoadingViewHolder viewModel;
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    public final android.view.View overlay;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * view0 becomes the binding root and view1 the overlay. The component comes last in the
     * parameters, and no observable fields are tracked.
     */
    public ProgressIndicatorBinding(android.view.View view0, android.view.View view1, com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator,
        Object _bindingComponent) {
        super(_bindingComponent, view0, 0);
        this.progressIndicator = progressIndicator;
        this.overlay = view1;
    }

    public abstract void setViewModel(app.progress.LoadingViewHolder viewModel);

    // The explore detail footer binds its own holder; its state is shown like viewModel's error.
    public explore.detail.LoadingViewHolder holder;

    public abstract void setHolder(explore.detail.LoadingViewHolder holder);

    public static ProgressIndicatorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ProgressIndicatorBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.coin_usage_info_settings_loading, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProgressIndicatorBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
