/*
 * Abstract binding for the library container layout, exposing the app bar, coordinator, tab strip,
 * ViewPager2 pager and an included ToolbarLayoutBinding header. The 1 passed to the parent
 * reserves one observed local field. The static inflate methods inflate that layout with the
 * default binding component and cast the result, so the inflated binding must be a TabPagerBinding
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

  public static final int placeholderId;

  public final AppBarLayout appBar;

  public final CoordinatorLayout coordinator;

  public final TabLayout tabs;

  public final ViewPager2 pager;

  public final ToolbarLayoutBinding header;

  static {
    placeholderId = 0;
  }

  public TabPagerBinding(Object bindingComponent, View root, AppBarLayout appBar, CoordinatorLayout coordinator, TabLayout tabs, ViewPager2 pager, ToolbarLayoutBinding header) {
    super(bindingComponent, root, 1);

    this.appBar = appBar;
    this.coordinator = coordinator;
    this.tabs = tabs;
    this.pager = pager;
    this.header = header;
  }

    public static TabPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (TabPagerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.library_container_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TabPagerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
