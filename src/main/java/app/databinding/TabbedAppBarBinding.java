/*
 * Declares the binding type for the recent_books_fragment layout: an AppBarLayout, a content
 * FrameLayout, a TabLayout with a ViewPager2, and an included ToolbarBinding, plus a
 * RecentBooksViewModel2 variable set through an abstract setter. Inflation runs through
 * inflateInternal with the default data binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.library.RecentBooksViewModel2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedAppBarBinding
  extends ViewDataBinding
{
  public static final int NO_INCLUDE_ID = 0;
  public final AppBarLayout appBar;
  public final FrameLayout contentFrame;
  public final ViewPager2 pager;
  public final TabLayout tabLayout;
  /**
   * The included toolbar layout's own binding, not a view.
   */
  public final ToolbarBinding toolbar;
  public RecentBooksViewModel2 viewModel;
  
  public TabbedAppBarBinding(Object paramObject, View paramView, AppBarLayout paramAppBarLayout, FrameLayout paramFrameLayout, TabLayout paramTabLayout, ViewPager2 paramViewPager2, ToolbarBinding paramToolbarBinding)
  {
    // Two observable local field slots are reserved for the implementing subclass.
    super(paramObject, paramView, 2);
    appBar = paramAppBarLayout;
    contentFrame = paramFrameLayout;
    tabLayout = paramTabLayout;
    pager = paramViewPager2;
    toolbar = paramToolbarBinding;
  }
  
  public abstract void setViewModel(RecentBooksViewModel2 paramRecentBooksViewModel2);

    public static TabbedAppBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (TabbedAppBarBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.recent_books_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TabbedAppBarBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }
}
