/*
 * Row holder for one CoinUsageInfo item that keeps the lifecycle owner it is given. Unlike the
 * footer holder, it has no subscription to release, so onDetached does nothing.
 */
package app.progress;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.CoinUsageBinding;
import app.di7.Intrinsics;
import app.recyclerview.BindingViewHolder;

public final class CoinUsageInfoViewHolder extends BindingViewHolder {
    public final LifecycleOwner lifecycleOwner;

    public CoinUsageInfoViewHolder(CoinUsageBinding coinUsageBinding, LifecycleOwner lifecycleOwner){
        super(coinUsageBinding);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void onDetached(){}
}
