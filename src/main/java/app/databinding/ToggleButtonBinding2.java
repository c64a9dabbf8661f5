/*
 * Abstract binding for a layout bound to a single MaterialButton, holding a Boolean checked state
 * that a subclass applies through setChecked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ToggleButtonBinding2 extends ViewDataBinding {
    public final MaterialButton mboundView0;
    public Boolean mChecked;

    public ToggleButtonBinding2(Object _bindingComponent, View _root
        , MaterialButton mboundView0
    ) {
        super(_bindingComponent, _root, 0);
        this.mboundView0 = mboundView0;
    }
    public abstract void setChecked(Boolean checked);

    // The including layout sets the checked state under this name.
    public void setVisible(boolean visible) {
        // The primitive is boxed, so setChecked receives a non-null value from this path.
        setChecked(visible);
    }
}
