/*
 * View holder for a progress-indicator row that keeps one change observer for the presents view
 * model's page state and drops it when the row is detached.
 */
package presents;

import androidx.lifecycle.LifecycleOwner;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.databinding.ProgressIndicatorBinding5;

import app.main.PresentsViewModelBase;

import app.billing3.ChangeDispatcher;

import app.recyclerview.BindingViewHolder;

public final class PresentErrorObserver extends BindingViewHolder {
    public CoroutineState.Error rewardingError;
    public final ChangeDispatcher observer;
    public final LifecycleOwner owner;
    public final PresentsViewModelBase presenter;
    public static final int DEFAULT_STATE = 0;

    public PresentErrorObserver(ProgressIndicatorBinding5 binding, LifecycleOwner owner, PresentsViewModelBase presenter) {
        super(binding);
        this.owner = owner;
        this.presenter = presenter;
        this.observer = new ChangeDispatcher(this, 11);
    }

    @Override
    public final void onDetached() {
        // Removing the same instance built in the constructor stops a detached row from reacting
        // to later page-state changes.
        this.presenter.getPageState().removeObserver(this.observer);
    }

}
