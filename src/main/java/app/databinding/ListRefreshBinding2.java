/*
 * Abstract binding for a swipe-to-refresh list screen. It holds the recycler, refresh layout,
 * title and message texts, overlay and divider views, and two included bindings, plus the
 * RecentBooksComicViewModel taken by the abstract setViewModel. It declares no inflate method,
 * unlike most other abstract bindings here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import app.recent.books.RecentBooksComicViewModel;

public abstract class ListRefreshBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ToggleButtonBinding mErrorRetry;

    public final View divider;
    public final MaterialTextView messageView;

    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final View overlay;
    public final MaterialTextView titleView;

    public final TextPairBinding mContainingItem;

    public RecentBooksComicViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListRefreshBinding2(@NonNull Object bindingComponent, @NonNull View root, TextPairBinding toolbarBinding, ToggleButtonBinding emptyBinding, RecyclerView recyclerView, View divider, ConstraintLayout rootLayout, View overlay, MaterialTextView titleView, MaterialTextView messageView, SwipeRefreshLayout refreshLayout) {
        // Reserves six local field slots that a subclass can use to observe changeable values.
        super(bindingComponent, root, 6);
        // The toolbarBinding parameter is kept in mContainingItem and emptyBinding in mErrorRetry.
        // Code reading the fields must use those names.
        this.mContainingItem = toolbarBinding;
        this.mErrorRetry = emptyBinding;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.overlay = overlay;
        this.titleView = titleView;
        this.messageView = messageView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(RecentBooksComicViewModel viewModel);

}
