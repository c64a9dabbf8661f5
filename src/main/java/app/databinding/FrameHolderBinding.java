package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameHolderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final android.widget.FrameLayout container;

    static {
        DEFAULT_VALUE = 0;
    }

    public FrameHolderBinding(Object _bindingComponent,
        View _root,
        android.widget.FrameLayout container
    ) {
        // No observable fields are tracked, so this binding only exposes the container view.
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

}
