/*
 * Base binding for layouts whose only kept view is a RecyclerView, with inflate helpers for a
 * single layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    public static final int FLAGS_NONE = 0;
    public final RecyclerView recyclerView;
    
    public RecyclerViewBinding(final Object o, final View view, final RecyclerView recyclerView) {
        // Declares zero observed local fields.
        super(o, view, 0);
        this.recyclerView = recyclerView;
    }

    public static RecyclerViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates recent_series_banner_fragment with the default binding component and casts the
        // result to this type.
        return (RecyclerViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.recent_series_banner_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerViewBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }
}
