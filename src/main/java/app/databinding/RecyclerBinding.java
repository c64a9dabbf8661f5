/*
 * Binds home_sale_banner_fragment, which exposes one RecyclerView and has no variables or
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    public static final int sdkVersion = 0;

    public final RecyclerView list;

    public RecyclerBinding(Object _bindingComponent, View _root, RecyclerView list) {
        super(_bindingComponent, _root, 0);
        this.list = list;
    }

    public static RecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component. The cast depends on this layout being
        // mapped to RecyclerBinding.
        return (RecyclerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.home_sale_banner_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is not attached anywhere yet.
        return inflate(inflater, null, false);
    }
}
