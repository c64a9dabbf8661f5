/*
 * Wraps a layout whose only referenced view is a single FrameLayout container, created from the
 * collection_list_activity layout by the inflate methods. It declares zero observable local
 * fields, so it tracks no observables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding3 extends ViewDataBinding {

    // fields
    public final FrameLayout container;
    
    public static final int layoutId = 0;
    
    public FrameContainerBinding3(Object bindingComponent, View view, 
        FrameLayout container
    ) {
        // no observable local fields
        super(bindingComponent, view, 0);
        this.container = container;
    }

    public static FrameContainerBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (FrameContainerBinding3) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.collection_list_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned root view is not attached anywhere.
     */
    public static FrameContainerBinding3 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
