/*
 * Declares the view references of a comic viewer layout: an app bar, an included settings binding,
 * a content container and a bottom navigation view. The constructor only stores the views it is
 * given, and a concrete subclass does the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.comics.view.comic.viewer.ComicViewerBottomNavigationView;

public abstract class ComicViewerBottomBinding extends ViewDataBinding {

    // fields
    public final CoordinatorLayout coordinatorLayout;
    /**
     * The included layout's own binding; its views are reached through this object rather than as
     * fields here.
     */
    public final ComicViewerSettingsBinding includedBinding;
    public final FrameLayout contentContainer;
    public final ComicViewerBottomNavigationView bottomNavigation;
    public final AppBarLayout appBar;
    
    public static final int layoutId = 0;
    
    public ComicViewerBottomBinding(Object bindingComponent, View view, 
        AppBarLayout appBar
        , ComicViewerSettingsBinding includedBinding
        , CoordinatorLayout coordinatorLayout
        , FrameLayout contentContainer
        , ComicViewerBottomNavigationView bottomNavigation
    ) {
        // one observable local field
        super(bindingComponent, view, 1);
        this.appBar = appBar;
        this.includedBinding = includedBinding;
        this.coordinatorLayout = coordinatorLayout;
        this.contentContainer = contentContainer;
        this.bottomNavigation = bottomNavigation;
    }
}
