package app.databinding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base binding of default_toolbar, the app bar's toolbar that screens include. It has no variables.
 * It is the ToolbarBinding that the including screens declare, so their casts hold.
 */
public abstract class DefaultToolbarBinding extends ToolbarBinding {
    protected DefaultToolbarBinding(Object _bindingComponent, View _root, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, toolbar);
    }
}
