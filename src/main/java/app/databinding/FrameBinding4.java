package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding a single FrameLayout container. It reserves no local field ids.
 */
public abstract class FrameBinding4 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final FrameLayout container;

    public FrameBinding4(Object _bindingComponent, View _root, FrameLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
