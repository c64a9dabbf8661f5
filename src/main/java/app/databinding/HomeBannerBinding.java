/*
 * Typed base for the banner layout: the concrete binding passes the root layout, the pager and its
 * tabs, which are stored as given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Base of the home upper banner layout: the banner pager and its tab indicator, no variables.
 */
public abstract class HomeBannerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabLayout tabLayout;

    public HomeBannerBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , ViewPager2 pager
        , TabLayout tabLayout
    ) {
        // Zero observed local fields, since nothing in this layout is bound to data.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }
}
