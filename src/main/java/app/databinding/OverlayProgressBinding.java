/*
 * Abstract binding for the collections_item_loading layout. It exposes an overlay view, a circular
 * progress indicator and a bindable ContentViewModel whose setter a subclass implements. The
 * constructor takes the root first and the component last, and reorders them for the base class.
 * inflate builds the concrete binding through the default component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.collections3.ContentViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class OverlayProgressBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @Bindable
    public ContentViewModel viewModel;
    @NonNull
    public final View overlay;
    @NonNull
    public final CircularProgressIndicator progressIndicator;

    static {
        DEFAULT_VALUE = 0;
    }

    public OverlayProgressBinding(final View root, final View overlay, final CircularProgressIndicator progressIndicator, final Object bindingComponent) {
        // No local observable slots are reserved.
        super(bindingComponent, root, 0);
        this.progressIndicator = progressIndicator;
        this.overlay = overlay;
    }

    public abstract void setViewModel(@Nullable ContentViewModel viewModel);

    public static OverlayProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast holds only if collections_item_loading resolves to a subclass of this type.
        return (OverlayProgressBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.collections_item_loading, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OverlayProgressBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into layout params until the
        // caller adds the view.
        return inflate(inflater, null, false);
    }
}
