/*
 * Row holder for a counter item. It keeps its lifecycle owner and a FragmentHolder, which
 * RestrictionClickHandler reads to reach the settings fragment.
 */
package app.balance2;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.CounterBinding;

import app.recyclerview.BindingViewHolder;

import app.util.CommonKt;

public final class StateBinding extends BindingViewHolder {
    public final LifecycleOwner lifecycleOwner;

    public final FragmentHolder holder;

    public StateBinding(CounterBinding binding, LifecycleOwner owner, FragmentHolder holder) {
        super(binding);
        // Only owner is checked; holder may be null.
        CommonKt.checkNotNullParameter(owner, "owner");
        this.lifecycleOwner = owner;
        this.holder = holder;
    }

    @Override
    public final void onDetached() {
    }

}
