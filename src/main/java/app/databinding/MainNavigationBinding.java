/*
 * Typed base for the main screen layout with one variable, the main view model, which it only
 * stores and returns. The concrete binding supplies the four views. Callers inflate through the
 * default component without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvarix.comics.R;

import ui.main.MainViewModel;

/**
 * Binding of main_activity (MainBinding fills it in): the pager of the tabs, the bottom bar, the
 * drawer and the container of the drawer's navigation fragment; its one variable is mainViewModel.
 */
public abstract class MainNavigationBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;
    public final DrawerLayout drawerLayout;
    public final FrameLayout mainNavigationViewContainer;
    public final ViewPager2 viewPager;
    protected MainViewModel mMainViewModel;

    protected MainNavigationBinding(Object bindingComponent, View root, BottomNavigationView bottomNavigation,
            DrawerLayout drawerLayout, FrameLayout mainNavigationViewContainer, ViewPager2 viewPager) {
        // Zero observed local fields: no LiveData or observable of the layout is tracked here.
        super(bindingComponent, root, 0);
        this.bottomNavigation = bottomNavigation;
        this.drawerLayout = drawerLayout;
        this.mainNavigationViewContainer = mainNavigationViewContainer;
        this.viewPager = viewPager;
    }

    /**
     * Stores the reference for getMainViewModel; subclasses can also read the protected field.
     */
    public void setMainViewModel(MainViewModel mainViewModel) {
        this.mMainViewModel = mainViewModel;
    }

    public MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    public static MainNavigationBinding inflate(LayoutInflater inflater) {
        // Fixed null parent and no attach, so the root comes back detached; the cast holds only
        // when the mapper's binding for main_activity extends this class.
        return (MainNavigationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_activity, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
