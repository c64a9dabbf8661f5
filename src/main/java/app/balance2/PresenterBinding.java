/*
 * View holder for a filter row that keeps the lifecycle owner and the coin view model next to its
 * binding.
 */
package app.balance2;

import androidx.lifecycle.LifecycleOwner;

import app.balance.CoinViewModelBase;

import app.databinding.FilterBinding;

import app.recyclerview.BindingViewHolder;

import app.util.CommonKt;

public final class PresenterBinding extends BindingViewHolder {
    public final LifecycleOwner lifecycleOwner;
    public final CoinViewModelBase presenter;

    public PresenterBinding(FilterBinding binding, LifecycleOwner owner, CoinViewModelBase presenter) {
        super(binding);
        // A null owner or presenter throws here, before either field is set.
        CommonKt.checkNotNullParameter(owner, "owner");
        CommonKt.checkNotNullParameter(presenter, "presenter");
        this.lifecycleOwner = owner;
        this.presenter = presenter;
    }

    /**
     * There is nothing to release, unlike PresenterLiveDataObserver, which removes its schedules
     * observer.
     */
    @Override
    public final void onDetached() {
    }
}
