/*
 * Footer row that shows paging progress. Its dispatcher observes the view model's loading live
 * data from bind until the row is detached.
 */
package app.recentbooks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.billing3.ChangeDispatcher;
import app.databinding.ProgressBinding7;
import app.recent.books.RecentBooksComicViewModel;
import app.recyclerview.BindingViewHolder;

public final class LoadingViewHolder extends BindingViewHolder {

    @NonNull
    public final RecentBooksComicViewModel presenter;

    @NonNull
    public final LifecycleOwner lifecycleOwner;

    @Nullable
    public CoroutineState.Error error;

    /**
     * One dispatcher per holder, so a bind can remove and re-add this same instance without
     * stacking duplicate observers.
     */
    @NonNull
    public final ChangeDispatcher observer = new ChangeDispatcher(this, 4);

    @Override
    public final void onDetached() {
        // Ends the observation started in onBindViewHolder, so a detached or recycled footer stops
        // receiving loading updates.
        this.presenter.getLoading().removeObserver(this.observer);
    }

    public LoadingViewHolder(ProgressBinding7 binding, @NonNull LifecycleOwner owner, @NonNull RecentBooksComicViewModel presenter) {
        super(binding);
        li.d_2.checkNotNullParameter(owner, "owner");
        li.d_2.checkNotNullParameter(presenter, "presenter");
        this.lifecycleOwner = owner;
        this.presenter = presenter;
    }
}
