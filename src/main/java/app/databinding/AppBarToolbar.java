package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The main toolbar binding (main_toolbar) as the screens that include it see it: the toolbar
 * itself as mainToolbar and the home area as home, beside the names of ToolbarLayoutBinding.
 */
public abstract class AppBarToolbar extends ToolbarLayoutBinding {
    public final MaterialToolbar mainToolbar;
    public final CoordinatorLayout home;

    public AppBarToolbar(Object _bindingComponent, View _root, CoordinatorLayout coordinator,
            MaterialToolbar toolbar, AppCompatImageView icon) {
        super(_bindingComponent, _root, coordinator, toolbar, icon);
        this.mainToolbar = toolbar;
        this.home = coordinator;
    }
}
