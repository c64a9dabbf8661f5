/*
 * Abstract binding for a toolbar layout; it holds the coordinator, toolbar and icon views and
 * declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinator;
    public final AppCompatImageView icon;
    public final MaterialToolbar toolbar;

    public ToolbarLayoutBinding(Object _bindingComponent, View _root, CoordinatorLayout coordinator
        , MaterialToolbar toolbar, AppCompatImageView icon
    ) {
        // Passes 0 observable local fields to the base class; a subclass supplies the three views
        // from the inflated layout.
        super(_bindingComponent, _root, 0
        );
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.icon = icon;
    }
}
