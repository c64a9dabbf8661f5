/*
 * Row holder for a progress item. It keeps the lifecycle owner, the coin view model and a
 * ChangeDispatcher observer built around this holder. When the row detaches, the observer is
 * removed from the view model's schedules data. retry runs the retry action of whatever error is
 * currently stored in error.
 */
package app.balance2;

import androidx.lifecycle.LifecycleOwner;

import app.balance.CoinViewModelBase;

import app.billing3.ChangeDispatcher;

import app.databinding.ProgressItemBinding2;

import app.recyclerview.BindingViewHolder;

import app.util.CommonKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class PresenterLiveDataObserver extends BindingViewHolder {

    public static final int INITIAL_STATE = 0;

    /**
     * Assigned from outside and may be null, in which case retry does nothing.
     */
    public CoroutineState.Error error;

    public final LifecycleOwner lifecycleOwner;

    public final CoinViewModelBase presenter;

    public final ChangeDispatcher observer;

    public PresenterLiveDataObserver(ProgressItemBinding2 binding, LifecycleOwner owner, CoinViewModelBase presenter) {
        super(binding);
        CommonKt.checkNotNullParameter(owner, "owner");
        CommonKt.checkNotNullParameter(presenter, "presenter");
        this.lifecycleOwner = owner;
        this.presenter = presenter;
        this.observer = new ChangeDispatcher(this, 16);
    }

    @Override
    public final void onDetached() {
        // This stops schedule updates from reaching a row that is no longer attached. Removal only
        // takes effect if this same observer instance is the one that was registered.
        presenter.getSchedules().removeObserver(observer);
    }

    /**
     * Runs the retry of the error shown in this row; nothing happens without an error or retry.
     */
    public final void retry() {
        // Reading the field once into a local keeps the null check and the call on the same error
        // object, even if the field is reassigned in between.
        CoroutineState.Error current = error;
        if (current != null && current.getRetry() != null) {
            current.getRetry().invoke();
        }
    }
}
