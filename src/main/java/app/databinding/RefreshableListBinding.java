/*
 * Holds the views of a pull-to-refresh list screen (a toolbar, a title, a list and an included
 * toggle button binding) plus the CoinChargeViewModel variable mViewModel, which a concrete
 * subclass sets through setViewModel. The constructor only stores the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import app.coin.viewmodel.CoinChargeViewModel;

public abstract class RefreshableListBinding extends ViewDataBinding {

    // fields
    public final MaterialToolbar toolbar;
    public final ToggleButtonBinding includedBinding;
    public final RecyclerView recyclerView;
    public final MaterialTextView titleText;
    public final SwipeRefreshLayout refreshLayout;
    // variables
    public CoinChargeViewModel mViewModel;
    
    public static final int layoutId = 0;
    
    /**
     * Arguments are positional and ordered differently from the fields: the list comes first and
     * the toolbar last.
     */
    public RefreshableListBinding(Object bindingComponent, View view, 
        RecyclerView recyclerView
        , MaterialTextView titleText
        , SwipeRefreshLayout refreshLayout
        , ToggleButtonBinding includedBinding
        , MaterialToolbar toolbar
    ) {
        // seven observable local fields
        super(bindingComponent, view, 7);
        this.toolbar = toolbar;
        this.includedBinding = includedBinding;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(CoinChargeViewModel viewModel);
}
