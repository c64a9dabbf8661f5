package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes a single frame container. No variables and no observable fields.
 */
public abstract class FrameBinding extends ViewDataBinding {

    public static final int sdkVersion = 0;

    public final FrameLayout container;

    public FrameBinding(Object _bindingComponent, View _root, FrameLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
