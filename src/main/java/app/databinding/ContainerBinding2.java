/*
 * Base for a layout whose only exposed view is its root ConstraintLayout, with static inflate
 * helpers that create the concrete binding through the default component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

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
        // The 0 passed here is the number of observable fields this binding tracks; none are
        // tracked.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

    public static ContainerBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates billing_coin_info_fragment and returns the binding that the
        // data binding library attached to it, cast to this type.
        return (ContainerBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.billing_coin_info_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ContainerBinding2 inflate(android.view.LayoutInflater inflater) {
        // The layout is inflated without a parent and is not attached.
        return inflate(inflater, null, false);
    }
}
