/*
 * Holds typed references to the views of a tabbed screen layout: an app bar, a coordinator, a
 * pager, a tab strip and an included toolbar binding. Both static inflate methods build the
 * artists_fragment layout through ViewDataBinding.inflateInternal with the default binding
 * component, then cast the result to this type. The cast throws unless that layout's binding class
 * extends this one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class AppBarTabBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final ToolbarBinding contentBinding;
    /** The included default_toolbar under its include id, as the screens read it. */
    public final ToolbarBinding toolbar;
    @NonNull
    public final TabLayout tabs;

    public AppBarTabBinding(Object _bindingComponent, View _root
        , AppBarLayout appBar
        , TabLayout tabs
        , ViewPager2 pager
        , CoordinatorLayout coordinator
        , ToolbarBinding contentBinding
    ) {
        // The 1 is the number of observable slots that subclasses may register for change
        // tracking.
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.pager = pager;
        this.contentBinding = contentBinding;
        // toolbar and contentBinding hold the same instance, so changes made through either name
        // reach one toolbar.
        this.toolbar = contentBinding;
        this.tabs = tabs;
    }

    public static AppBarTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (AppBarTabBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.artists_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AppBarTabBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent and attachToRoot false, the view comes back detached and the caller must
        // add it to a container.
        return inflate(inflater, null, false);
    }
}
