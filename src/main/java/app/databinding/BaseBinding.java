/*
 * Minimal abstract binding that passes the component and root up and reserves no observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    public BaseBinding(final Object bindingComponent, final View root) {
        super(bindingComponent, root, 0);
    }
}
