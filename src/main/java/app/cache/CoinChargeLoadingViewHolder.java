/*
 * Holds the loading footer's binding, the view model and one ChangeDispatcher observer made per
 * holder. The adapter registers that observer on the view model's balance status when it binds the
 * footer, and onDetached removes it so a detached footer stops getting status updates.
 */
package app.cache;

import androidx.lifecycle.LifecycleOwner;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.databinding.ProgressBinding3;

import app.coin.viewmodel.CoinChargeViewModel;
import app.recyclerview.BindingViewHolder;
import app.billing3.ChangeDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class CoinChargeLoadingViewHolder extends BindingViewHolder {

    public static final int NO_VALUE;
    public CoroutineState.Error error;
    public final LifecycleOwner owner;
    public final CoinChargeViewModel presenter;
    public final ChangeDispatcher observer;

    static {
        NO_VALUE = 0;
    }

    public static final int NO_ID = NO_VALUE;

    public CoinChargeLoadingViewHolder(ProgressBinding3 progressBinding, LifecycleOwner lifecycleOwner, CoinChargeViewModel coinChargeViewModel) {
        super(progressBinding);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(coinChargeViewModel, "presenter");
        owner = lifecycleOwner;
        presenter = coinChargeViewModel;
        // Built once so the identical instance the adapter registered can later be passed to
        // removeObserver.
        observer = new ChangeDispatcher(this, 15);
    }

    @Override
    public final void onDetached() {
        presenter.getBalanceStatus()
                .removeObserver(observer);
    }
}
