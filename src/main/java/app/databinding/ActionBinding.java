/*
 * Abstract binding for a layout with a ConstraintLayout container. A concrete subclass implements
 * the setters that receive a PaymentMethodItem and a click listener, and uses the two nullable
 * fields below.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import billing.PaymentMethodItem;

public abstract class ActionBinding extends ViewDataBinding {

    public ActionBinding(Object _bindingComponent, View _root
        ,@NonNull final androidx.constraintlayout.widget.ConstraintLayout container
    ) {
        // Passing zero tells the base binding that this layout tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

    public abstract void setItem(@Nullable PaymentMethodItem item);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);


    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @Nullable
    public PaymentMethodItem mItem;
    @Nullable
    public View.OnClickListener mClickListener;
}
