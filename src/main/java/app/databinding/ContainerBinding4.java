package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding4 extends ViewDataBinding {

    public static final int layoutId = 0;
    public final FrameLayout container;

    public ContainerBinding4(Object o, View root, FrameLayout container) {
        // Passing 0 tells ViewDataBinding this layout observes no fields, so no listener slots are
        // reserved.
        super(o, root, 0);
        this.container = container;
    }
}
