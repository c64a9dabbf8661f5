/*
 * Declares an abstract binding base holding one MaterialToolbar, exposed through two fields that
 * refer to the same object. It watches no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final MaterialToolbar toolbar;
    /** The same toolbar under the id name (default_toolbar) that including screens read. */
    public final MaterialToolbar defaultToolbar;

    public ToolbarBinding(Object _bindingComponent, View _root, MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.defaultToolbar = toolbar;
    }

    public static final int defaultId = 0;

}
