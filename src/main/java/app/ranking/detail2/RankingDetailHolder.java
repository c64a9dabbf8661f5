/*
 * List view holder for the tag detail screen's loading footer, holding one ChangeDispatcher that
 * onDetached removes from the presenter's genres loading view.
 */
package app.ranking.detail2;

import androidx.lifecycle.LifecycleOwner;

import app.billing3.ChangeDispatcher;
import app.databinding.LoadingIndicatorBinding4;
import app.di7.Intrinsics;
import app.recyclerview.BindingViewHolder;
import app.tag.detail.TagDetailViewModelContract;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class RankingDetailHolder extends BindingViewHolder {

    public static final int VIEW_TYPE = 0;

    public CoroutineState.Error error;
    public final LifecycleOwner owner;
    public final TagDetailViewModelContract presenter;
    public final ChangeDispatcher observer;

    public RankingDetailHolder(LoadingIndicatorBinding4 binding, LifecycleOwner owner, TagDetailViewModelContract presenter) {
        super(binding);
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.owner = owner;
        this.presenter = presenter;
        // Built once per holder and kept in a field, so onDetached can pass removeObserver this
        // same instance.
        this.observer = new ChangeDispatcher(this, 19);
    }

    @Override
    public final void onDetached() {
        presenter.getGenresLoadingView().removeObserver(observer);
    }

    /** The footer's retry: loads the tag's comics again. */
    public final void tryRefresh() {
        presenter.refresh();
    }
}
