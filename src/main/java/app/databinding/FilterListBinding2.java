/*
 * Declares the view references and the mItem variable of a genre filter screen, including four
 * included bindings, and offers inflate methods that build it from the books_home_fragment layout.
 * The constructor stores the views. toolbar and includedBinding5 refer to the same ToolbarBinding
 * object, so code that reads either one sees the same views. setItem is left to a concrete
 * subclass, which does the actual binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.view.component.FilterRecyclerView;

import app.browse.GenreListViewModel;

public abstract class FilterListBinding2 extends ViewDataBinding {

    // fields
    public final AppBarLayout appBar;
    public final RecyclerView recyclerView;
    public final MaterialTextView titleText;
    public final NestedScrollView scrollView;
    public final FilterRecyclerView filterRecyclerView;
    public final FrameLayout leftContainer;
    public final FrameLayout rightContainer;
    public final TextPairBinding includedBinding2;
    public final ToggleButtonBinding includedBinding3;
    public final ComicViewerSettingsBinding includedBinding4;
    public final ToolbarBinding includedBinding5;
    /** The included default_toolbar under its include id, as the screens read it. */
    public final ToolbarBinding toolbar;
    // variables
    public GenreListViewModel mItem;
    
    public static final int layoutId = 0;
    
    public FilterListBinding2(Object bindingComponent, View view, 
        AppBarLayout appBar
        , RecyclerView recyclerView
        , MaterialTextView titleText
        , NestedScrollView scrollView
        , FilterRecyclerView filterRecyclerView
        , FrameLayout leftContainer
        , FrameLayout rightContainer
        , TextPairBinding includedBinding2
        , ToggleButtonBinding includedBinding3
        , ComicViewerSettingsBinding includedBinding4
        , ToolbarBinding includedBinding5
    ) {
        // eleven observable local fields
        super(bindingComponent, view, 11);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.filterRecyclerView = filterRecyclerView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.includedBinding2 = includedBinding2;
        this.includedBinding3 = includedBinding3;
        this.includedBinding4 = includedBinding4;
        this.includedBinding5 = includedBinding5;
        // Assigns the same instance as includedBinding5, so the two fields cannot point at
        // different bindings.
        this.toolbar = includedBinding5;
    }
    public abstract void setItem(GenreListViewModel item);

    /**
     * Inflates through the data binding runtime with the default component. The result is cast to
     * this type, so the layout must produce a FilterListBinding2 or the cast throws
     * ClassCastException.
     */
    public static FilterListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (FilterListBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.books_home_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static FilterListBinding2 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
