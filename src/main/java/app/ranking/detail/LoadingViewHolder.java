/*
 * Footer row holder for the ranking detail list. It links the presenter's loading state to the
 * footer while the row is on screen. The adapter registers observer against owner on each bind,
 * and onDetached removes it, so the holder stops getting loading updates once its view leaves the
 * list.
 */
package app.ranking.detail;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.LoadingBinding;
import kotlin.jvm.internal.Intrinsics;
import app.loader.RankingDetailViewModelBase;
import app.billing3.ChangeDispatcher;
import app.recyclerview.BindingViewHolder;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class LoadingViewHolder extends BindingViewHolder {

    public static final int viewType;

    public final LifecycleOwner owner;
    public final RankingDetailViewModelBase presenter;
    public final ChangeDispatcher observer;
    public CoroutineState.Error error;

    public LoadingViewHolder(LoadingBinding binding, LifecycleOwner owner, RankingDetailViewModelBase presenter) {
        super(binding);

        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(presenter, "presenter");

        this.owner = owner;
        this.presenter = presenter;
        // One observer instance per holder, so each bind and each detach add or remove the same
        // object rather than piling up new ones.
        this.observer = new ChangeDispatcher(this, 12);
    }

    @Override
    public final void onDetached() {
        this.presenter.getLoadingState().removeObserver(this.observer);
    }

    static {
        viewType = 0;
    }
}
