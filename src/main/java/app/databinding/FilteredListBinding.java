/*
 * Describes a series list screen: an included header binding, two included toggle-button bindings,
 * a swipe-refresh list and a filter list, with a bindable SeriesViewModel. The static inflate
 * methods build it from the series_fragment layout through the data binding runtime, using the
 * default binding component, and cast the result to this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.series.SeriesViewModel;

import com.lorvarix.comics.view.component.FilterRecyclerView;

public abstract class FilteredListBinding extends ViewDataBinding {
  @NonNull
  public final TextPairBinding header;

  @NonNull
  public final ToggleButtonBinding toolbar;

  @NonNull
  public final ToggleButtonBinding bottomBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FilterRecyclerView filterRecyclerView;

  @Bindable
  public SeriesViewModel mItem;

  public FilteredListBinding(Object _bindingComponent, View _root,
      TextPairBinding header, ToggleButtonBinding toolbar, ToggleButtonBinding bottomBar,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      FilterRecyclerView filterRecyclerView) {
    // Reserves 10 slots for observables or LiveData objects that a subclass registers by index.
    super(_bindingComponent, _root, 10);
    this.header = header;
    this.toolbar = toolbar;
    this.bottomBar = bottomBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.filterRecyclerView = filterRecyclerView;
  }

  public abstract void setItem(@Nullable SeriesViewModel item);

    public static FilteredListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (FilteredListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.series_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FilteredListBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent leaves the root detached and without parent layout params, so the caller
        // must attach it.
        return inflate(inflater, null, false);
    }
}
