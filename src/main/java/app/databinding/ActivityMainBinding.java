/*
 * Holds the main screen's bottom navigation bar, drawer, frame container and ViewPager2 pager as
 * final fields filled from the constructor. As an abstract class it leaves all binding logic to a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    public static final int UNSET = 0;

    public final BottomNavigationView bottomNavigation;

    public final DrawerLayout drawer;

    public final FrameLayout container;

    public final ViewPager2 pager;

    public ActivityMainBinding(Object obj, View view, BottomNavigationView bottomNavigationView, DrawerLayout drawerLayout, FrameLayout frameLayout, ViewPager2 viewPager2) {
        // The zero tells ViewDataBinding that this binding observes no local fields.
        super(obj, view, 0);
        this.bottomNavigation = bottomNavigationView;
        this.drawer = drawerLayout;
        this.container = frameLayout;
        this.pager = viewPager2;
    }
}
