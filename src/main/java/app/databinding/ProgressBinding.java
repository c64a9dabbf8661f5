/*
 * Abstract binding for a loading item that exposes a circular progress indicator, a container view
 * and a ProgressViewModel variable that concrete subclasses store through setViewModel. The static
 * inflate methods build the concrete binding from subscriptions_item_loading.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import subscriptions.ProgressViewModel;

public abstract class ProgressBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    // views
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final View container;
    // variables
    public ProgressViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The root view comes first and the binding component last, but super still receives the
     * component first and 0 as the observed-field count.
     */
    public ProgressBinding(View _root, View container, CircularProgressIndicator progressIndicator, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.progressIndicator = progressIndicator;
        this.container = container;
    }

    /**
     * Subclasses must store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ProgressViewModel ViewModel);

    public static ProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal picks the concrete subclass for the layout, and the cast narrows it to
        // this type.
        return (ProgressBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.subscriptions_item_loading, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProgressBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
