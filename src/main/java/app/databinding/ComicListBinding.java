/*
 * Binds a genre comic list screen from a GenreBooksViewModel variable. The screen has an app bar,
 * a filter list, a main RecyclerView with pull-to-refresh, an image and an empty view, and four
 * included sub-bindings. The view model reaches the layout only through setViewModel, which a
 * generated subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.genre.GenreBooksViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.comics.view.component.FilterRecyclerView;

public abstract class ComicListBinding extends ViewDataBinding {

    public static final int sdkVersion = 0;

    public final AppBarLayout appBar;

    public final RecyclerView recyclerView;

    public final FilterRecyclerView filterList;

    public final AppCompatImageView imageView;

    public final View emptyView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Included layouts are held as their own binding objects, and their views are reached through
     * these fields rather than directly.
     */
    public final TextPairBinding emptyState;

    public final ToggleButtonBinding loadingState;

    public final ComicViewerSettingsBinding errorState;

    public final ToolbarBinding footerState;

    /** The included default_toolbar under its include id, as the screens read it. */

    public final ToolbarBinding toolbar;

    public GenreBooksViewModel viewModel;

    public ComicListBinding(Object _bindingComponent, View _root, AppBarLayout appBar, RecyclerView recyclerView, FilterRecyclerView filterList, AppCompatImageView imageView, View emptyView, SwipeRefreshLayout refreshLayout, TextPairBinding emptyState, ToggleButtonBinding loadingState, ComicViewerSettingsBinding errorState, ToolbarBinding footerState) {
        // Fifteen observable-field slots are reserved for the subclass to register change
        // listeners in.
        super(_bindingComponent, _root, 15);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.filterList = filterList;
        this.imageView = imageView;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.emptyState = emptyState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.footerState = footerState;
        // toolbar is the same object as footerState, so either name reaches the same views.
        this.toolbar = footerState;
    }

    public abstract void setViewModel(GenreBooksViewModel viewModel);
}
