package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base binding of default_toolbar, the app bar's toolbar that screens include. It has no variables.
 */
public abstract class DefaultToolbarBinding extends ViewDataBinding {
    @NonNull
    public final MaterialToolbar toolbar;

    protected DefaultToolbarBinding(Object _bindingComponent, View _root, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
    }
}
