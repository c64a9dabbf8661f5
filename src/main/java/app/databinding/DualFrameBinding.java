/*
 * Holds left and right frame layouts for a concrete subclass to supply. It declares no variables,
 * watches no observable fields and offers no inflate helper.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DualFrameBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final android.widget.FrameLayout leftFrame;
    public final android.widget.FrameLayout rightFrame;

    static {
        DEFAULT_VALUE = 0;
    }

    public DualFrameBinding(Object _bindingComponent,
        View _root,
        android.widget.FrameLayout leftFrame,
        android.widget.FrameLayout rightFrame
    ) {
        super(_bindingComponent, _root, 0);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }

}
