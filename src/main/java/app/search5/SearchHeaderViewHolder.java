/*
 * Binds the search loading row and keeps it observing the presenter's LiveData while the row is
 * attached. bindObserver re-registers one shared observer against the owner, then wires a click
 * listener and the data-binding view model. onDetached removes that same observer so it does not
 * outlive the row.
 */
package app.search5;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.billing3.ChangeDispatcher;
import app.databinding.SearchResultLoadingItemBinding;
import app.livedata.LiveDataProvider;
import app.notifications.ClickListener;
import app.recyclerview.BindingViewHolder;

public final class SearchHeaderViewHolder extends BindingViewHolder {

    public static final int defaultState;

    public CoroutineState.Error readingError;

    public final LifecycleOwner owner;

    public final LiveDataProvider presenter;

    public final ChangeDispatcher observer;

    static {
        defaultState = 0;
    }

    public SearchHeaderViewHolder(final SearchResultLoadingItemBinding binding,
                                  LifecycleOwner owner,
                                  LiveDataProvider presenter) {
        super(binding);

        this.owner     = owner;
        this.presenter = presenter;
        // One dispatcher per holder, reused across binds, so remove-then-observe always acts on
        // the same instance.
        this.observer  = new ChangeDispatcher(this, 13);
    }

    @Override
    public final void onDetached() {
        presenter.getData().removeObserver(observer);
    }

    public final void bindObserver() {
        LiveData data = presenter.getData();

        // Removing first means a repeated bind leaves the observer registered once against owner
        // rather than stacking registrations.
        data.removeObserver(observer);
        data.observe(owner, observer);

        SearchResultLoadingItemBinding loadingItemBinding2;
        ViewDataBinding loadingItemBinding1 = binding;
        if (loadingItemBinding1 instanceof SearchResultLoadingItemBinding)
            loadingItemBinding2 = (SearchResultLoadingItemBinding) loadingItemBinding1;
        else
            loadingItemBinding2 = null;
        // With a binding of another type, observation is still set up but no listener or view
        // model is bound.
        if (loadingItemBinding2 != null) {
            loadingItemBinding2.spacer.setOnClickListener(new ClickListener(this, 9));

            loadingItemBinding2.setViewModel(this);
            // Applies the new view model to the views immediately instead of waiting for the next
            // frame.
            loadingItemBinding2.executePendingBindings();
        }
    }
}
