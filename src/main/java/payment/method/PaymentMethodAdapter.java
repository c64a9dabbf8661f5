/*
 * RecyclerView adapter that shows a list of payment methods, one payment_method_item row each.
 * Every row holder shares one click lambda, created once in the constructor from this adapter and
 * code 5. Binding passes the row's position and its PaymentMethodItem to the holder.
 */
package payment.method;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActionBinding;
import app.error.BindableViewHolder;
import app.ranking.detail2.DispatchLambda;

import billing.PaymentMethodItem;

import com.lorvarix.comics.R;

import java.util.ArrayList;
import java.util.List;

import app.di7.d_2;
import kotlin.jvm.functions.Function1;

public final class PaymentMethodAdapter extends RecyclerView.Adapter {
    public Function1 onItemClick;
    public final List<PaymentMethodItem> items;
    private final DispatchLambda itemClickAction;

    public PaymentMethodAdapter(ArrayList arrayList) {
        // The list is kept by reference, so getItemCount sees later changes to it, but this
        // adapter sends no change notifications of its own.
        this.items = arrayList;
        this.itemClickAction = new DispatchLambda(this, 5);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindableViewHolder viewHolder = (BindableViewHolder) holder;
        d_2.checkNotNullParameter(viewHolder, "holder");
        // Position indexes items directly; if the list shrank without a notification, this throws
        // IndexOutOfBoundsException.
        viewHolder.bind(position, this.items.get(position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        d_2.checkNotNullParameter(viewGroup, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.payment_method_item, viewGroup, false);
        d_2.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        // The inflated binding is cast to ActionBinding, which must be the binding class generated
        // for payment_method_item.
        return new PaymentMethodViewHolder((ActionBinding) binding, this.itemClickAction);
    }
}
