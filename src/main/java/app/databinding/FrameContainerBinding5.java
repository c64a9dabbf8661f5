/*
 * Declares an abstract binding that holds a single FrameLayout and tracks no observable fields,
 * leaving all binding logic to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding5 extends ViewDataBinding {
    public static final int UNSET;
    public final FrameLayout frameContainer;

    static {
        UNSET = 0;
    }

    public FrameContainerBinding5(Object bindingComponent, View root, FrameLayout frameContainer) {
        super(bindingComponent, root, 0);
        this.frameContainer = frameContainer;
    }
}
