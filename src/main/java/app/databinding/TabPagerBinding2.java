/*
 * Declares an abstract binding holding a ConstraintLayout container, a ViewPager2 and a TabLayout,
 * with no variables and no observable local field slots, since its constructor passes 0.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2
  extends ViewDataBinding
{
  public static final int NO_INCLUDE_ID = 0;
  public final ConstraintLayout container;
  public final ViewPager2 pager;
  public final TabLayout tabLayout;
  
  /**
   * Arguments are taken in container, pager, tab order.
   */
  public TabPagerBinding2(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout, ViewPager2 paramViewPager2, TabLayout paramTabLayout)
  {
    super(paramObject, paramView, 0);
    container = paramConstraintLayout;
    pager = paramViewPager2;
    tabLayout = paramTabLayout;
  }
}
