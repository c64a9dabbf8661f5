/*
 * Abstract binding holding a circular progress indicator, an overlay view and a LoadingViewHolder
 * view model. It has no inflate or bind helpers, so instances come only from a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.books.LoadingViewHolder;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressBinding8 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public LoadingViewHolder viewModel;
    public final CircularProgressIndicator progressIndicator;
    public final View overlay;

    /**
     * The binding component comes last here, unlike the other constructors; super still gets the
     * arguments in the library's order.
     */
    public ProgressBinding8(View _root, View overlay, CircularProgressIndicator progressIndicator, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.progressIndicator = progressIndicator;
        this.overlay = overlay;
    }

    public abstract void setViewModel(LoadingViewHolder viewModel);
}
