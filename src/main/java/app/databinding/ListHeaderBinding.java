/*
 * Abstract data-binding base for the books_home_undefined_comic_fragment layout. It exposes the
 * layout's RecyclerView, its title view and an ObservableViewModel that a subclass binds through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.viewmodel.ObservableViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class ListHeaderBinding extends ViewDataBinding {
    public static final int STATE_NONE = 0;
    public final RecyclerView recyclerView;
    public final MaterialTextView titleView;
    /**
     * Starts null; nothing in this base assigns it.
     */
    public ObservableViewModel viewModel;
    
    public ListHeaderBinding(final Object o, final View view, final RecyclerView recyclerView, final MaterialTextView titleView) {
        // Passes 1 as the local field count, which reserves one observable slot, where the other
        // bases in this package pass 0.
        super(o, view, 1);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
    
    public abstract void setViewModel(ObservableViewModel viewModel);

    public static ListHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ListHeaderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.books_home_undefined_comic_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * For callers without a parent: a null root and attachToRoot false return a view tree that is
     * not attached to anything.
     */
    public static ListHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
