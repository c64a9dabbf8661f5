/*
 * Abstract binding that exposes one ConstraintLayout and passes zero as its observable slot count,
 * so it reserves no slots for change tracking.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final ConstraintLayout constraintLayout;

    public ConstraintBaseBinding(Object _bindingComponent, View _root
        , ConstraintLayout constraintLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.constraintLayout = constraintLayout;
    }

}
