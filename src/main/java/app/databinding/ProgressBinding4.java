/*
 * Abstract binding for notifications_item_loading. It holds an overlay view and a
 * CircularProgressIndicator, plus an ErrorStateHolder slot set through setViewModel. inflate
 * builds the concrete subclass through inflateInternal and casts it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.notifications.ErrorStateHolder;

public abstract class ProgressBinding4 extends ViewDataBinding {

    public static final int sRootIndex;
    public ErrorStateHolder mViewModel;
    public final View overlay;
    public final CircularProgressIndicator progressIndicator;

    static {
        sRootIndex = 0;
    }

    /**
     * The argument order differs from the sibling bindings: the root comes first, then the two
     * views, and the binding component comes last.
     */
    public ProgressBinding4(View _root
        , View overlay
        , CircularProgressIndicator progressIndicator
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
            this.overlay = overlay;
            this.progressIndicator = progressIndicator;
    }

    public abstract void setViewModel(ErrorStateHolder viewModel);

    public static ProgressBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ProgressBinding4) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.notifications_item_loading, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProgressBinding4 inflate(android.view.LayoutInflater inflater) {
        // No parent and no attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }
}
