/*
 * Row holder for a payment method that keeps its data binding and the shared click lambda. bind
 * stores the item in the binding and attaches a new click listener built from code 21, this holder
 * and the item. It then flushes the bindings.
 */
package payment.method;

import app.databinding.ActionBinding;
import app.error.BindableViewHolder;
import app.ranking.detail2.DispatchLambda;

import billing.PaymentMethodItem;

import app.di7.d_2;
import kotlin.jvm.functions.Function1;

import ui.listeners.ViewClickListener;

public final class PaymentMethodViewHolder extends BindableViewHolder {
    public static final int ITEM_VIEW_TYPE;
    public final ActionBinding binding;
    public final Function1 clickAction;

    static {
        ITEM_VIEW_TYPE = 0;
    }

    public PaymentMethodViewHolder(ActionBinding actionBinding, DispatchLambda dispatchLambda) {
        super(actionBinding.getRoot());
        d_2.checkNotNullExpressionValue(actionBinding.getRoot(), "binding.root");
        d_2.checkNotNullParameter(dispatchLambda, "paymentMethodItemClickAction");
        this.binding = actionBinding;
        this.clickAction = dispatchLambda;
    }

    @Override
    public final void bind(int position, Object value) {
        PaymentMethodItem item = (PaymentMethodItem) value;
        d_2.checkNotNullParameter(item, "item");
        ActionBinding actionBinding = this.binding;
        actionBinding.setItem(item);
        actionBinding.setClickListener(new ViewClickListener(21, this, item));
        // executePendingBindings applies the new item now instead of on the next frame, so a
        // recycled row never shows the previous item.
        actionBinding.executePendingBindings();
    }
}
