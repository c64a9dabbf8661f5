/*
 * Declares the views of the subscriptions_fragment layout and one view model variable. The views
 * are a search input with its layout and button, a clear button, three filter buttons, a list
 * inside a swipe-refresh layout, a bottom bar, an empty-state container, and four included
 * sub-bindings for empty, loading, error and footer states. A concrete subclass supplies every
 * view through the constructor and implements setViewModel, and callers get instances from the
 * inflate helpers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Included layouts are held as their own bindings, so their variables are set through these
     * fields. emptyState and loadingState share the ButtonTextBinding type, so they must not be
     * swapped.
     */
    public final ButtonTextBinding emptyState;
    public final ButtonTextBinding loadingState;
    public final ToggleButtonBinding errorMessage;
    public final ToggleButtonBinding2 footer;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final com.google.android.material.button.MaterialButton searchButton;
    public final androidx.constraintlayout.widget.ConstraintLayout emptyContainer;
    public final com.google.android.material.button.MaterialButton filterAllButton;
    public final com.google.android.material.button.MaterialButton filterFreeButton;
    public final com.google.android.material.button.MaterialButton filterPaidButton;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomBar;
    public final com.google.android.material.button.MaterialButton clearButton;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final com.google.android.material.textfield.TextInputLayout searchLayout;
    public final com.google.android.material.textfield.TextInputEditText searchInput;

    // variables
    public app.series3.SubscriptionsViewModel2 viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters follow the field order. Among the same-typed arguments, such as the five
     * MaterialButtons and two ConstraintLayouts, a swap compiles but binds the wrong view.
     */
    public SearchFragmentBinding(java.lang.Object _bindingComponent,
        View _root,
        ButtonTextBinding emptyState,
        ButtonTextBinding loadingState,
        ToggleButtonBinding errorMessage,
        ToggleButtonBinding2 footer,
        androidx.recyclerview.widget.RecyclerView list,
        com.google.android.material.button.MaterialButton searchButton,
        androidx.constraintlayout.widget.ConstraintLayout emptyContainer,
        com.google.android.material.button.MaterialButton filterAllButton,
        com.google.android.material.button.MaterialButton filterFreeButton,
        com.google.android.material.button.MaterialButton filterPaidButton,
        androidx.constraintlayout.widget.ConstraintLayout bottomBar,
        com.google.android.material.button.MaterialButton clearButton,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
        com.google.android.material.textfield.TextInputLayout searchLayout,
        com.google.android.material.textfield.TextInputEditText searchInput
    ) {
        // Sizes the observable-field listener array at eighteen, so field ids registered by the
        // subclass run from 0 to 17.
        super(_bindingComponent, _root, 18);
        this.emptyState = emptyState;
        this.loadingState = loadingState;
        this.errorMessage = errorMessage;
        this.footer = footer;
        this.list = list;
        this.searchButton = searchButton;
        this.emptyContainer = emptyContainer;
        this.filterAllButton = filterAllButton;
        this.filterFreeButton = filterFreeButton;
        this.filterPaidButton = filterPaidButton;
        this.bottomBar = bottomBar;
        this.clearButton = clearButton;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
        this.searchInput = searchInput;
    }

    public abstract void setViewModel(app.series3.SubscriptionsViewModel2 viewModel);

    public static SearchFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (SearchFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.subscriptions_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SearchFragmentBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller adds the root, for example as
        // a fragment's view.
        return inflate(inflater, null, false);
    }
}
