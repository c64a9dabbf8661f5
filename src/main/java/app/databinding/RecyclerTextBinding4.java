/*
 * Abstract binding for home_order_curation_comics_fragment with a RecyclerView, a title text view
 * and a SearchViewModel item variable whose setter a subclass implements. inflate resolves the
 * layout with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SearchViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerTextBinding4 extends ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final MaterialTextView titleText;
    public SearchViewModel mItem;

    static {
        ZERO = 0;
    }

    public RecyclerTextBinding4(Object _bindingComponent, View _root
        , RecyclerView recyclerList
        , MaterialTextView titleText
    ) {
        // Reserves one observable slot, leaving room for a single LiveData or observable
        // registration.
        super(_bindingComponent, _root, 1);
        this.recyclerList = recyclerList;
        this.titleText = titleText;
    }
    public abstract void setItem(@Nullable SearchViewModel item);

    public static RecyclerTextBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (RecyclerTextBinding4) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.home_order_curation_comics_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload with no parent and no attachment.
     */
    public static RecyclerTextBinding4 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
