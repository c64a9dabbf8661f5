package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.view.component.FilterRecyclerView;

/**
 * Binds the ranking genres layout, whose only named view is a FilterRecyclerView, and offers the
 * two standard inflate entry points.
 */
public abstract class FilterListBinding5 extends ViewDataBinding {

    public static final int layoutId = 0;
    public final FilterRecyclerView filterList;

    public FilterListBinding5(Object o, View root, FilterRecyclerView filterList) {
        super(o, root, 0);
        this.filterList = filterList;
    }

    /**
     * The ranking genres layout is inflated here, so the result holds that layout's filter list
     * view.
     */
    public static FilterListBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (FilterListBinding5) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.ranking_genres_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, leaving attachment to the caller.
     */
    public static FilterListBinding5 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
