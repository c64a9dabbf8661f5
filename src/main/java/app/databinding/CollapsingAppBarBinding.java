/*
 * Holds typed references to the views of the free_container_fragment layout: an app bar with its
 * toolbar, a coordinator, and frame layouts for content, bottom, fragment and status areas. The
 * inflate helpers build it through the data binding library with the default binding component, so
 * a concrete subclass receives these views already located in the layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CollapsingAppBarBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final android.widget.FrameLayout bottomFrame;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final android.widget.FrameLayout contentFrame;
    public final android.widget.FrameLayout fragmentContainer;
    public final android.widget.FrameLayout statusContainer;
    public final AppBarToolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public CollapsingAppBarBinding(Object _bindingComponent,
        View _root,
        com.google.android.material.appbar.AppBarLayout appBar,
        android.widget.FrameLayout bottomFrame,
        android.widget.FrameLayout contentFrame,
        androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
        android.widget.FrameLayout fragmentContainer,
        AppBarToolbar toolbar,
        android.widget.FrameLayout statusContainer
    ) {
        // The third argument sizes ViewDataBinding's array of observable-field listeners, so the
        // subclass can watch one field, with id 0.
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.bottomFrame = bottomFrame;
        this.coordinator = coordinator;
        this.contentFrame = contentFrame;
        this.fragmentContainer = fragmentContainer;
        this.statusContainer = statusContainer;
        this.toolbar = toolbar;
    }

    public static CollapsingAppBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal builds whatever binding class the library maps to this layout id. The
        // cast is valid only while that class extends this one.
        return (CollapsingAppBarBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.free_container_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CollapsingAppBarBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent and no attaching, layout parameters written on the layout's root are not
        // resolved, and the caller must add the returned root view itself.
        return inflate(inflater, null, false);
    }
}
