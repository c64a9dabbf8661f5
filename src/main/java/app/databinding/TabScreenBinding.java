/*
 * Describes search_result_comics_fragment: an included toolbar binding, a frame container, an
 * included CountBadgeBinding used as the empty view, and a RecyclerView in a SwipeRefreshLayout.
 * It also holds header and footer variables typed LiveStateViewModel and SearchViewModel, which
 * subclasses apply through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.livedata.LiveStateViewModel;
import app.search16.SearchViewModel;

public abstract class TabScreenBinding extends ViewDataBinding {
   public final ToggleButtonBinding toolbarBinding;
   public final FrameLayout container;
   public final CountBadgeBinding emptyView;
   public final RecyclerView listView;
   public final SwipeRefreshLayout refreshLayout;
   public LiveStateViewModel header;
   public SearchViewModel footer;
   public static final int VERSION = 0;

   public TabScreenBinding(Object bindingComponent, View view, ToggleButtonBinding toolbarBinding, FrameLayout container, CountBadgeBinding emptyView, RecyclerView listView, SwipeRefreshLayout refreshLayout) {
      // Reserves 8 local observed field slots, which a subclass watches through onFieldChange.
      super(bindingComponent, view, 8);
      this.toolbarBinding = toolbarBinding;
      this.container = container;
      this.emptyView = emptyView;
      this.listView = listView;
      this.refreshLayout = refreshLayout;
   }

   public abstract void setHeader(LiveStateViewModel header);

   public abstract void setFooter(SearchViewModel footer);

    /**
     * Inflates through the default binding component; the one-argument overload passes a null
     * parent and false.
     */
    public static TabScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (TabScreenBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.search_result_comics_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TabScreenBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
