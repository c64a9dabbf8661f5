/*
 * Exposes the single frame layout of the named activity layout. The static inflate methods create
 * the binding through the data binding library and cast the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding7 extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    public FrameContainerBinding7(Object _bindingComponent, View _root, FrameLayout container) {
        // No local observable slots are needed, since the class has no bindable variables.
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

    public static FrameContainerBinding7 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (FrameContainerBinding7) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.explore_detail_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FrameContainerBinding7 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
