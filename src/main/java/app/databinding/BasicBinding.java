package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with no referenced views and no variables.
 */
public abstract class BasicBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public BasicBinding(Object _bindingComponent, View _root
    ) {
        // No observed local fields.
        super(_bindingComponent, _root, 0);
    }
}
