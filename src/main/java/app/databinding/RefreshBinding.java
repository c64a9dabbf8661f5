/*
 * Abstract binding for a layout with a refresh layout, a nested scroll view, a nested toolbar
 * binding and five FrameLayout areas, driven by a GenreViewModelBase passed to setState.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ranking2.GenreViewModelBase;

public abstract class RefreshBinding extends ViewDataBinding {

    public RefreshBinding(java.lang.Object _bindingComponent, View _root
        , @NonNull final app.databinding.ToggleButtonBinding toolbar
        , @NonNull final FrameLayout emptyView
        , @NonNull final FrameLayout loadingView
        , @NonNull final FrameLayout errorView
        , @NonNull final FrameLayout contentView
        , @NonNull final FrameLayout footerView
        , @NonNull final SwipeRefreshLayout refreshLayout
        , @NonNull final NestedScrollView scrollView
    ) {
        // Six observable field slots are reserved for the subclass to register against.
        super(_bindingComponent, _root, 6);
        this.toolbar = toolbar;
        // The five FrameLayouts are kept as distinct fields, and nothing in this class decides
        // which of them is shown.
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.errorView = errorView;
        this.contentView = contentView;
        this.footerView = footerView;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
    }

    /**
     * Declared here so callers can set the state without knowing the concrete subclass. Null is
     * allowed.
     */
    public abstract void setState(@Nullable GenreViewModelBase state);


    /**
     * The toolbar is a nested binding, not a view.
     */
    @NonNull
    public final app.databinding.ToggleButtonBinding toolbar;
    @NonNull
    public final android.widget.FrameLayout emptyView;
    @NonNull
    public final android.widget.FrameLayout loadingView;
    @NonNull
    public final android.widget.FrameLayout errorView;
    @NonNull
    public final android.widget.FrameLayout contentView;
    @NonNull
    public final android.widget.FrameLayout footerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Null by default, and nothing in this class assigns it.
     */
    @Nullable
    public GenreViewModelBase mState;
}
