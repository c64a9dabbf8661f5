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
     * Unlike the other bindings, the root comes first and the binding component last. view1
     * becomes the overlay.
     */
    public ProgressIndicatorBinding(android.view.View view0, android.view.View view1, com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator,
        Object _bindingComponent) {
        // 0 observable fields are tracked here.
        super(_bindingComponent, view0, 0);
        this.progressIndicator = progressIndicator;
        this.overlay = view1;
    }

    public abstract void setViewModel(app.progress.LoadingViewHolder viewModel);
}
