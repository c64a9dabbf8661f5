package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerOnlyBinding extends ViewDataBinding {
    public static final int UNSET;
    public final FrameLayout frameContainer;

    static {
        UNSET = 0;
    }

    public FrameContainerOnlyBinding(Object bindingComponent, View root, FrameLayout frameContainer) {
        // Zero local observer slots, because this binding only holds the frame and observes
        // nothing.
        super(bindingComponent, root, 0);
        this.frameContainer = frameContainer;
    }
}
