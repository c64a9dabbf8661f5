/*
 * Declares the views shared by a refreshable list layout, plus a CoinViewModelBase variable whose
 * setter subclasses must supply. Those views are a RecyclerView, an included loading indicator, a
 * SwipeRefreshLayout and an included error view. The constructor only stores the views it
 * receives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.balance.CoinViewModelBase;

public abstract class RefreshableListBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public RefreshableListBinding2(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , ComicViewerSettingsBinding loadingIndicator
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , ToggleButtonBinding errorView
    ) {
        // The 8 passed up is the number of local observable fields the ViewDataBinding base tracks
        // for this layout.
        super(_bindingComponent, _root, 8);
        this.recyclerView = recyclerView;
        this.loadingIndicator = loadingIndicator;
        this.refreshLayout = refreshLayout;
        this.errorView = errorView;
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final ComicViewerSettingsBinding loadingIndicator;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ToggleButtonBinding errorView;
    @Nullable
    protected CoinViewModelBase viewModel;

    @Nullable
    public CoinViewModelBase getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable CoinViewModelBase viewModel);

    public CoinViewModelBase mViewModel;
}
