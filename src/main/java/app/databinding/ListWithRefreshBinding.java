/*
 * Ties a search results screen to two bindable view models, one for paging and one for live state.
 * The views are a swipe-refresh list, a container, an included toggle-button app bar and an
 * included badge binding used as the empty view. Subclasses implement the setters, and the getters
 * here just return the stored fields, which are null until set. The inflate overloads build it
 * from search_result_all_fragment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.livedata.LiveStateViewModel;
import app.search11.SearchViewModelBase;

public abstract class ListWithRefreshBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButtonBinding appBar;

  @NonNull
  public final FrameLayout container;

  /**
   * An included binding rather than a plain view, so its own views and variables are reached
   * through it.
   */
  @NonNull
  public final CountBadgeBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  public SearchViewModelBase mPagingViewModel;

  @Bindable
  public LiveStateViewModel mViewModel;

  public ListWithRefreshBinding(Object _bindingComponent, View _root,
      ToggleButtonBinding appBar, FrameLayout container, CountBadgeBinding emptyView,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    // Eight local field slots are reserved for observables or LiveData that a subclass watches by
    // index.
    super(_bindingComponent, _root, 8);
    this.appBar = appBar;
    this.container = container;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setPagingViewModel(@Nullable SearchViewModelBase pagingViewModel);

  public abstract void setViewModel(@Nullable LiveStateViewModel viewModel);

  @Nullable
  public SearchViewModelBase getPagingViewModel() {
    return mPagingViewModel;
  }

  @Nullable
  public LiveStateViewModel getViewModel() {
    return mViewModel;
  }

    public static ListWithRefreshBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ListWithRefreshBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.search_result_all_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListWithRefreshBinding inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent, so the root comes back detached.
        return inflate(inflater, null, false);
    }
}
