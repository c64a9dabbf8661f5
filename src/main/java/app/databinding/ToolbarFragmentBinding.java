/*
 * Declares the views of the episode_list_container_fragment layout: an app bar with a material
 * toolbar, a coordinator, a status bar spacer view, and frames for content, bottom and fragment
 * areas. It also declares an EpisodeViewModelBase variable set through an abstract setter.
 * Instances come from the static inflate helpers, which use the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final android.widget.FrameLayout bottomFrame;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final android.widget.FrameLayout contentFrame;
    public final android.widget.FrameLayout fragmentContainer;
    public final android.view.View statusBarSpacer;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    // variables
    public app.viewer.EpisodeViewModelBase viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters do not follow the field order: coordinator comes after contentFrame, and
     * statusBarSpacer comes before fragmentContainer. A subclass must pass the three FrameLayouts
     * in exactly this order, or they land in the wrong fields without any cast error.
     */
    public ToolbarFragmentBinding(java.lang.Object _bindingComponent,
        View _root,
        com.google.android.material.appbar.AppBarLayout appBar,
        android.widget.FrameLayout bottomFrame,
        android.widget.FrameLayout contentFrame,
        androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
        android.view.View statusBarSpacer,
        android.widget.FrameLayout fragmentContainer,
        com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        // Sizes the observable-field listener array at two, so field ids registered by the
        // subclass are 0 and 1.
        super(_bindingComponent, _root, 2);
        this.appBar = appBar;
        this.bottomFrame = bottomFrame;
        this.coordinator = coordinator;
        this.contentFrame = contentFrame;
        this.fragmentContainer = fragmentContainer;
        this.statusBarSpacer = statusBarSpacer;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(app.viewer.EpisodeViewModelBase viewModel);

    public static ToolbarFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ToolbarFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.episode_list_container_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarFragmentBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root itself.
        return inflate(inflater, null, false);
    }
}
