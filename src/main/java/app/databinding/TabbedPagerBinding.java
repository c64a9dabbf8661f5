/*
 * Declares an abstract binding for a tabbed screen with an app bar, a coordinator root, a
 * TabLayout, a ViewPager2 and an included AppBarToolbar header. Static inflate helpers build it
 * from the explore_fragment layout.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {
    public static final int UNSET;
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final TabLayout tabs;
    public final ViewPager2 pager;
    public final AppBarToolbar header;

    static {
        UNSET = 0;
    }

    public TabbedPagerBinding(Object bindingComponent, View root
            , AppBarLayout appBar, CoordinatorLayout coordinator, TabLayout tabs, ViewPager2 pager
            , AppBarToolbar header) {
        // The 1 reserves one observable-field slot in the superclass for a concrete subclass.
        super(bindingComponent, root, 1);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.tabs = tabs;
        this.pager = pager;
        this.header = header;
    }

    public static TabbedPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates explore_fragment with the default binding component and casts the result to
        // this type.
        return (TabbedPagerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.explore_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TabbedPagerBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the view detached, for the caller to attach
        // getRoot().
        return inflate(inflater, null, false);
    }
}
