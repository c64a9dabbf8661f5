/*
 * Holds a single frame layout named container for a concrete subclass to supply, with no
 * variables, no observed fields and no inflate helper.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final android.widget.FrameLayout container;

    static {
        DEFAULT_VALUE = 0;
    }

    public FrameContainerBinding2(Object _bindingComponent,
        View _root,
        android.widget.FrameLayout container
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

}
