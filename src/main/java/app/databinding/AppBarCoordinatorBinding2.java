/*
 * Abstract data-binding base for a layout that pairs an app bar and a coordinator with a content
 * frame and an included toolbar binding. The static inflate methods build the concrete binding for
 * the presents_container_fragment layout through the library's default component. The constructor
 * only stores views that the concrete subclass has already resolved.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarCoordinatorBinding2 extends ViewDataBinding  {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final AppBarLayout toolbar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final FrameLayout container;

    public final ToolbarLayoutBinding mToolbarBinding;
    /**
     * Passes a local field count of 1 to the base class, which reserves one observable slot for
     * change tracking. The views and the toolbar binding are stored as given.
     */
    public  AppBarCoordinatorBinding2(Object _bindingComponent,
        View _root,
         AppBarLayout toolbar,
         CoordinatorLayout coordinator,
         FrameLayout container,
 ToolbarLayoutBinding toolbarBinding
        ) {
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
        this.coordinator = coordinator;
        this.container = container;

        this.mToolbarBinding = toolbarBinding;

    }

    /**
     * The result is cast from whatever binding the layout produces, so a layout that yields
     * another binding type throws ClassCastException here.
     */
    public static AppBarCoordinatorBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (AppBarCoordinatorBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.presents_container_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a hierarchy itself.
     */
    public static AppBarCoordinatorBinding2 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
