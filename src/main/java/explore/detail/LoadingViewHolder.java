/*
 * Footer view holder that keeps the presenter and lifecycle owner so the adapter can observe the
 * presenter's comics LiveData with a single ChangeDispatcher per holder. onDetached removes that
 * same observer, pairing with the remove-then-observe step in
 * ExploreDetailAdapter.onBindViewHolder.
 */
package explore.detail;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.ProgressIndicatorBinding;
import app.explore.ExploreViewModel;
import app.billing3.ChangeDispatcher;
import app.recyclerview.BindingViewHolder;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class LoadingViewHolder extends BindingViewHolder {
    public static final int viewType = 0;
    public final LifecycleOwner lifecycleOwner;
    public final ChangeDispatcher observer;
    public final ExploreViewModel presenter;
    /**
     * The only mutable field; it starts as null.
     */
    public CoroutineState.Error state;

    @Override // app.recyclerview.BindingViewHolder
    public final void onDetached() {
        this.presenter.getComicsLiveData().removeObserver(this.observer);
    }

    public LoadingViewHolder(ProgressIndicatorBinding binding, LifecycleOwner owner, ExploreViewModel presenter) {
        super(binding);
        li.d_2.checkNotNullParameter(owner, "owner");
        li.d_2.checkNotNullParameter(presenter, "presenter");
        this.lifecycleOwner = owner;
        this.presenter = presenter;
        // Created once so that the same instance can be removed later.
        this.observer = new ChangeDispatcher(this, 5);
    }
}
