/*
 * Base binding for a layout exposing a single RecyclerView. The inflate overloads inflate one
 * fixed layout with the default binding component and return it cast to this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class ListBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public ListBinding2(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        // Zero means this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
    public static final int DEFAULT_FLAG = 0;

    public static ListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ListBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.home_undefined_banner_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListBinding2 inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching the root view.
        return inflate(inflater, null, false);
    }
}
