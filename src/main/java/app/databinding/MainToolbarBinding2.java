/*
 * Abstract binding for membership_settings_container_fragment. It holds a coordinator layout, a
 * toolbar and three FrameLayouts named for content, error and loading. All of these are passed in
 * by a subclass and exposed as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class MainToolbarBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final FrameLayout contentContainer;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout errorContainer;
    public final FrameLayout loadingContainer;
    public final MaterialToolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public MainToolbarBinding2(Object bindingComponent, @NonNull View root, FrameLayout contentContainer, CoordinatorLayout coordinatorLayout, FrameLayout errorContainer, FrameLayout loadingContainer, MaterialToolbar toolbar) {
        // Passes zero local observable fields.
        super(bindingComponent, root, 0);
        this.contentContainer = contentContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.errorContainer = errorContainer;
        this.loadingContainer = loadingContainer;
        this.toolbar = toolbar;
    }

    /** Inflates membership_settings_container_fragment with the default binding component. */
    public static MainToolbarBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so the return type is inferred without an explicit cast. If
        // the layout maps to another binding type, a ClassCastException is thrown at the call
        // site. There is no single-argument overload.
        return ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.membership_settings_container_fragment, root,
            attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
