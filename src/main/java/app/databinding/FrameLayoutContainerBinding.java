package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one FrameLayout. Passing 0 to super means the binding observes no fields. DEFAULT_VALUE is
 * always 0.
 */
public abstract class FrameLayoutContainerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final FrameLayout frameLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public FrameLayoutContainerBinding(@NonNull Object bindingComponent, @NonNull View root, FrameLayout frameLayout) {
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
    }

}
