/*
 * Abstract binding that exposes one bound view, with no variables, observed values or inflate
 * helper.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final View view;

    static {
        ZERO = 0;
    }

    public SingleViewBinding(Object _bindingComponent, View _root
        , View view
    ) {
        // No observable slots are reserved.
        super(_bindingComponent, _root, 0);
        this.view = view;
    }
}
