/*
 * Footer holder for the coin usage list that watches the view model's pending error. The
 * constructor builds one ChangeDispatcher tied to this holder. The adapter's bind removes and
 * re-adds that dispatcher on getPendingError, and onDetached removes it, so the subscription ends
 * when the footer leaves the window.
 */
package app.progress;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.coin.viewmodel2.CoinUsageViewModel;
import app.databinding.ProgressIndicatorBinding;
import app.billing3.ChangeDispatcher;
import app.di7.Intrinsics;
import app.recyclerview.BindingViewHolder;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class LoadingViewHolder extends BindingViewHolder {

    public final CoinUsageViewModel presenter;
    public final LifecycleOwner lifecycleOwner;
    public final ChangeDispatcher observer;

    public LoadingViewHolder(ProgressIndicatorBinding progressIndicatorBinding, LifecycleOwner lifecycleOwner,  CoinUsageViewModel coinUsageViewModel){
        super(progressIndicatorBinding);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(coinUsageViewModel, "presenter");
        this.lifecycleOwner = lifecycleOwner;
        this.presenter = coinUsageViewModel;
        this.observer = new ChangeDispatcher(this, 17);
    }

    @Override
    public final void onDetached(){
        LiveData liveData = presenter.getPendingError();
        ChangeDispatcher changeDispatcher = observer;
        // Without this removal, the LiveData would keep the dispatcher, and through it this
        // holder, reachable until the owner is destroyed.
        liveData.removeObserver(changeDispatcher);
    }

    public static final int LOADING_TYPE;
    public CoroutineState.Error error;

    static {
        LOADING_TYPE = 0;
    }
}
