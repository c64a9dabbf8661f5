package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding7 extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    public FrameContainerBinding7(Object _bindingComponent, View _root, FrameLayout container) {
        // Holds only the container and has no observer slots.
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
