package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that exposes only the root ConstraintLayout.
 */
public abstract class ContainerBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public ContainerBinding2(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
    ) {
        // Zero local field slots: nothing here is observed.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
