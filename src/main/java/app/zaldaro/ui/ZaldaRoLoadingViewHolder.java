/*
 * Footer holder that shows loading state. It owns one observer, which ZaldaRoAdapter attaches to
 * the presenter's membership state on each bind and which onDetached removes.
 */
package app.zaldaro.ui;

import androidx.lifecycle.LifecycleOwner;

import app.billing3.ChangeDispatcher;
import app.databinding.ProgressIndicatorBinding6;
import app.syvetro.ZaldaRoComicViewModelBase;
import app.recyclerview.BindingViewHolder;
import com.lorvarix.library.core.coroutines.CoroutineState;
import app.di7.Intrinsics;

public final class ZaldaRoLoadingViewHolder extends BindingViewHolder {
    public static final int defaultState;
    public CoroutineState.Error error;
    public final LifecycleOwner lifecycleOwner;
    public final ZaldaRoComicViewModelBase presenter;
    /**
     * Created once per holder, so the removeObserver calls in the adapter and in onDetached find
     * the same instance that was registered.
     */
    public final ChangeDispatcher observer = new ChangeDispatcher(this, 14);

    static {
        defaultState = 0;
    }

    public ZaldaRoLoadingViewHolder(ProgressIndicatorBinding6 loadingBinding, LifecycleOwner lifecycleOwner, ZaldaRoComicViewModelBase zaldaRoComicViewModelBase) {
        super(loadingBinding);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(zaldaRoComicViewModelBase, "presenter");
        this.lifecycleOwner = lifecycleOwner;
        this.presenter = zaldaRoComicViewModelBase;
    }

    @Override
    public final void onDetached() {
        // Without this removal, the LiveData would keep delivering to a detached holder until its
        // lifecycle owner is destroyed.
        this.presenter.getMembershipState().removeObserver(this.observer);
    }
}
