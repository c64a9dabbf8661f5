/*
 * Holds the views of a screen with an app bar, a tab strip and a ViewPager2 pager, plus an
 * included toolbar binding, and declares one bindable variable, the pager item, whose setter a
 * concrete subclass implements. The static inflate builds the binding from a layout with the
 * default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.weltemex.ZaldaRoViewModelBase;

public abstract class AppBarTabsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ToolbarBinding toolbarBinding;
  /** The included default_toolbar under its include id, as the screens read it. */
  public final ToolbarBinding toolbar;

  @Bindable
  public ZaldaRoViewModelBase mPagerItem;

  /**
   * Passes 2 to the base class as the number of observable slots this binding can register;
   * toolbarBinding and toolbar end up as the same object.
   */
  public AppBarTabsBinding(Object _bindingComponent, View _root, AppBarLayout appBar,
      FrameLayout frame, TabLayout tabs, ViewPager2 pager, ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, 2);
    this.appBar = appBar;
    this.frame = frame;
    this.tabs = tabs;
    this.pager = pager;
    this.toolbarBinding = toolbarBinding;
    this.toolbar = toolbarBinding;
  }

  public abstract void setPagerItem(@Nullable ZaldaRoViewModelBase pagerItem);

    /** Inflates recent_series_fragment with the default binding component. */
    public static AppBarTabsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is also added to root.
        return ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.recent_series_fragment, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
