/*
 * Holds the typed views of the home fragment layout and offers inflate helpers that go through
 * ViewDataBinding.inflateInternal with the default binding component. The header and footer are
 * passed to the constructor as ToggleButtonBinding and AppBarToolbar objects rather than as plain
 * views. A concrete subclass implements setDetailState to put the model into detailState.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import app.home2.HomeViewModel2;

public abstract class DetailBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final AppBarLayout appBar;
    public final ToggleButtonBinding header;
    public final FrameLayout container;
    public final ConstraintLayout contentLayout;
    public final NestedScrollView scrollView;
    public final AppBarToolbar footer;
    public HomeViewModel2 detailState;

    public DetailBinding(Object obj, View view, AppBarLayout appBar, ToggleButtonBinding header, FrameLayout container, ConstraintLayout contentLayout, NestedScrollView scrollView, AppBarToolbar footer) {
        // Reserves 5 observable local-field slots in the base class for this binding.
        super(obj, view, 5);
        this.appBar = appBar;
        this.header = header;
        this.container = container;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.footer = footer;
    }

    public abstract void setDetailState(HomeViewModel2 homeViewModel2);

    public static DetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (DetailBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.home_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DetailBinding inflate(android.view.LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return inflate(inflater, null, false);
    }
}
