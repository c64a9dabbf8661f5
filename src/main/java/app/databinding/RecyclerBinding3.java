/*
 * Abstract base binding for a layout holding one RecyclerView and no variables; the inflate
 * methods build it from the books_home_undefined_banner_fragment layout with the default binding
 * component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding3 extends ViewDataBinding  {

    public static final int layoutId = 0;

    public RecyclerBinding3(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // No observable local fields are reserved.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public static RecyclerBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (RecyclerBinding3) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.books_home_undefined_banner_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null parent and false leave the view unattached, without parent layout parameters.
     */
    public static RecyclerBinding3 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
