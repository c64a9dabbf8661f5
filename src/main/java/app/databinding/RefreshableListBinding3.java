/*
 * Base binding for the search_result_tags_fragment layout: a container, a swipe refresh layout, a
 * recycler, and nested toolbar and empty-view bindings. Two variables, a feed model and a filter
 * model, are held in public fields. Their abstract setters are left to a concrete subclass, and
 * the getters return whatever was last stored, or null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.livedata.LiveStateViewModel;
import search2.SearchTagSectionsBaseViewModel;

public abstract class RefreshableListBinding3 extends ViewDataBinding {

  public static final int NO_FLAGS = 0;

  /**
   * Stays null until a subclass setter assigns it.
   */
  public LiveStateViewModel mFeedModel;

  public abstract void setFeedModel(LiveStateViewModel feedModel);

  /**
   * Stays null until a subclass setter assigns it.
   */
  public SearchTagSectionsBaseViewModel mFilterModel;

  public abstract void setFilterModel(SearchTagSectionsBaseViewModel filterModel);

  public LiveStateViewModel getFeedModel() {
    return mFeedModel;
  }

  public SearchTagSectionsBaseViewModel getFilterModel() {
    return mFilterModel;
  }
  public final ToggleButtonBinding toolbar;
  public final FrameLayout container;
  public final CountBadgeBinding emptyView;
  public final androidx.recyclerview.widget.RecyclerView recycler;
  public final SwipeRefreshLayout refreshLayout;
  public RefreshableListBinding3(
      Object bindingComponent,
      View root,
      ToggleButtonBinding toolbar,
      FrameLayout container,
      CountBadgeBinding emptyView,
      androidx.recyclerview.widget.RecyclerView recycler,
      SwipeRefreshLayout refreshLayout) {
    // Reserves eight observable local field slots in the base class for a subclass's
    // registrations.
    super(bindingComponent, root, 8);
    this.toolbar = toolbar;
    this.container = container;
    this.emptyView = emptyView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

    public static RefreshableListBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the layout with the default binding component and casts the result.
        return (RefreshableListBinding3) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.search_result_tags_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RefreshableListBinding3 inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent or attaching.
        return inflate(inflater, null, false);
    }
}
