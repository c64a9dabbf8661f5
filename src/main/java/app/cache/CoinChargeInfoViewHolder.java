/*
 * Holds the binding for one charge record row along with the lifecycle owner; the adapter sets the
 * record on the binding directly.
 */
package app.cache;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.CoinChargeBinding;

import app.recyclerview.BindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class CoinChargeInfoViewHolder extends BindingViewHolder {

    public final LifecycleOwner owner;

    public CoinChargeInfoViewHolder(CoinChargeBinding coinChargeBinding, LifecycleOwner lifecycleOwner) {
        super(coinChargeBinding);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        owner = lifecycleOwner;
    }

    /**
     * Nothing to release, as this row registers no observers.
     */
    @Override
    public final void onDetached() {}
}
