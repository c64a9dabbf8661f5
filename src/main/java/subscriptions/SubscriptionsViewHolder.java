/*
 * Progress row holder that keeps the lifecycle owner, the presenter and a ChangeDispatcher built
 * on this holder. On detach it removes that dispatcher from the presenter's preference state,
 * which only takes effect if this same instance was the one registered. Its error field, read by
 * ErrorHandlerCoroutine, comes from ProgressViewModel.
 */
package subscriptions;

import androidx.lifecycle.LifecycleOwner;

import app.billing3.ChangeDispatcher;
import app.databinding.ProgressBinding;
import app.series3.SubscriptionsViewModel2;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionsViewHolder extends ProgressViewModel {

    public static final int VIEW_TYPE;
    public final ChangeDispatcher observer;
    public final SubscriptionsViewModel2 presenter;
    public final LifecycleOwner lifecycleOwner;

    static {
        VIEW_TYPE = 0;
    }

    public SubscriptionsViewHolder(
            final ProgressBinding binding,
            final LifecycleOwner lifecycleOwner,
            final SubscriptionsViewModel2 presenter) {

        super(binding);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.lifecycleOwner = lifecycleOwner;
        this.presenter = presenter;
        this.observer = new ChangeDispatcher(this, 9);
    }

    @Override
    public final void onDetached() {
        presenter.getPreferenceState().removeObserver(observer);
    }
}
