/*
 * A list view holder for the recents error row that holds the lifecycle owner, the list view model
 * and an observer created with this holder. On detach, it removes that observer from the view
 * model's search results.
 */
package recents.ui;

import androidx.lifecycle.LifecycleOwner;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.billing3.ChangeDispatcher;
import app.databinding.RecentsErrorBinding;
import app.recyclerview.BindingViewHolder;

import recents.viewmodel.RecentsListViewModel;

public final class RecentsErrorViewHolder extends BindingViewHolder {
    public static final int defaultIndex = 0;
    /**
     * The error whose retry the error action block runs. It stays null until something sets it,
     * and a null value makes that block do nothing.
     */
    public CoroutineState.Error error;
    public final ChangeDispatcher observer;
    public final LifecycleOwner owner;
    public final RecentsListViewModel presenter;

    public RecentsErrorViewHolder(RecentsErrorBinding recentsErrorBinding, LifecycleOwner lifecycleOwner, RecentsListViewModel recentsListViewModel) {
        super(recentsErrorBinding);
        this.owner = lifecycleOwner;
        this.presenter = recentsListViewModel;
        this.observer = new ChangeDispatcher(this, 8);
    }

    @Override
    public final void onDetached() {
        this.presenter.getSearchResults().removeObserver(this.observer);
    }
}
