/*
 * Keeps the bottom navigation menu in step with the main activity's view pager. On each page
 * selection it finds the navigation item whose toString equals the page title of the pager's
 * current item, then checks that item's menu entry. A missing binding, pager, adapter of the
 * expected type, matching item or menu entry ends the call without changing anything.
 */
package ui.main;

import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.MainNavigationBinding;
import navigation.BottomNavigationItem;

import com.google.android.material.navigation.NavigationBarView;
import com.lorvarix.ui.main.MainActivity;

import java.util.Iterator;

/**
 * onPageSelected 에서 현재 선택된 아이템에 대해 BottomNav BottomNavigation Menu Item 을 선택된 상태로 변경한다.
 * viewPager 에서 스크롤 되어 달라지는 현재 페이지를 의미한다.
 */
public final class BottomNavPageListener extends ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;

    public BottomNavPageListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        // Ends as the first match in list order, or null when no item matches.
        BottomNavigationItem item;
        MainNavigationBinding binding = activity.binding;
        if (binding == null) return;
        ViewPager2 viewPager = binding.viewPager;
        if (viewPager == null) return;
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        // Any other adapter type leaves the menu untouched.
        MainPagerAdapter mainPagerAdapter = adapter instanceof MainPagerAdapter ? (MainPagerAdapter) adapter : null;
        if (mainPagerAdapter != null) {
            Iterator<BottomNavigationItem> iterator = activity.getMainViewModel().bottomNavigationItems.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    item = null;
                    break;
                }
                item = iterator.next();
                // The title comes from getCurrentItem rather than the position argument; e.g. an
                // item whose toString is HOME matches only a page titled HOME.
                if (li.d_2.areEqual(item.toString(),
                             mainPagerAdapter.items.get(viewPager.getCurrentItem()).pageTitle)) {
                    break;
                }
            }
            BottomNavigationItem bottomNavigationItem = item;
            if (bottomNavigationItem != null) {
                MainNavigationBinding currentBinding = activity.binding;
                MenuItem findItem = null;
                if (currentBinding != null) {
                    NavigationBarView navigationBarView = currentBinding.bottomNavigation;
                    if (navigationBarView != null) {
                        Menu menu = navigationBarView.getMenu();
                        if (menu != null) {
                            findItem = menu.findItem(bottomNavigationItem.getMenuId());
                        }
                    }
                }
                if (findItem == null) {
                    return;
                }
                findItem.setChecked(true);
            }
        }
    }
}
