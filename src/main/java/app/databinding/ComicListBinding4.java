/*
 * Declares the view references and the state variable for a searchable comic list screen: top and
 * bottom button bars, a search field, a recycler inside a swipe-refresh container, and included
 * layouts for error retry, a toggle, loading and a footer. The abstract setState is left to a
 * subclass, which stores the RecentsListViewModel in the state field and does the binding; this
 * class only keeps the references handed to its constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import recents.viewmodel.RecentsListViewModel;

public abstract class ComicListBinding4 extends ViewDataBinding {
    @NonNull
    public final ButtonTextBinding errorRetryLayout;

    @NonNull
    public final ButtonTextBinding toggleLayout;

    @NonNull
    public final MaterialButton moreButton;

    @NonNull
    public final ToggleButtonBinding2 footerLayout;

    @NonNull
    public final MaterialButton sortButton;

    @NonNull
    public final TextInputLayout searchLayout;

    @NonNull
    public final ToggleButtonBinding loadingLayout;

    /**
     * Holds the last value given to setState; it is null until then, so binding code that reads it
     * has to handle a null state.
     */
    @Nullable
    public RecentsListViewModel state;

    @NonNull
    public final MaterialButton filterButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialButton searchButton;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextInputEditText searchInput;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * The 18 passed to the base constructor is the number of observable slots a subclass may
     * register; the included layout bindings are stored as given and are not attached as contained
     * bindings in this class.
     */
    public ComicListBinding4(Object bindingComponent, View root, ButtonTextBinding errorRetryLayout, ButtonTextBinding toggleLayout, ToggleButtonBinding loadingLayout, ToggleButtonBinding2 footerLayout, RecyclerView recyclerView, MaterialButton moreButton, ConstraintLayout topLayout, MaterialButton sortButton, MaterialButton filterButton, MaterialButton firstButton, ConstraintLayout bottomLayout, MaterialButton searchButton, SwipeRefreshLayout refreshLayout, TextInputLayout searchLayout, TextInputEditText searchInput) {
        super(bindingComponent, root, 18);
        this.errorRetryLayout = errorRetryLayout;
        this.toggleLayout = toggleLayout;
        this.moreButton = moreButton;
        this.footerLayout = footerLayout;
        this.sortButton = sortButton;
        this.searchLayout = searchLayout;
        this.loadingLayout = loadingLayout;
        this.filterButton = filterButton;
        this.recyclerView = recyclerView;
        this.searchButton = searchButton;
        this.bottomLayout = bottomLayout;
        this.refreshLayout = refreshLayout;
        this.searchInput = searchInput;
        this.firstButton = firstButton;
        this.topLayout = topLayout;
    }

    /**
     * Abstract: storing the value and requesting a rebind are left to the subclass, and nothing in
     * this class reads state.
     */
    public abstract void setState(@Nullable RecentsListViewModel state);

    public static final int LAYOUT_INDEX = 0;

}
