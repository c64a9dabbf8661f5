/*
 * View holder for a notifications list row with a progress binding: it keeps a public error that
 * ClickListener kind 1 reads to run its retry, and one observer on the view model's error LiveData
 * that is removed on detach.
 */
package app.notifications;

import androidx.lifecycle.LifecycleOwner;

import app.billing3.ChangeDispatcher;
import app.databinding.ProgressBinding4;
import app.di7.KotlinChecks;
import app.notification3.NotificationViewModel;
import app.recyclerview.BindingViewHolder;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class ErrorStateHolder
extends BindingViewHolder {
    public static final int STATE_ERROR = 0;
    public CoroutineState.Error error;
    public final LifecycleOwner owner;
    public final NotificationViewModel presenter;
    /**
     * Created once per holder, so onDetached can remove this same instance; LiveData removes only
     * an observer it was given, not an equal new one.
     */
    public final ChangeDispatcher errorObserver;

    public ErrorStateHolder(ProgressBinding4 binding, LifecycleOwner lifecycleOwner, NotificationViewModel notificationViewModel) {
        super(binding);
        KotlinChecks.checkParameter(lifecycleOwner, "owner");
        KotlinChecks.checkParameter(notificationViewModel, "presenter");
        this.owner = lifecycleOwner;
        this.presenter = notificationViewModel;
        this.errorObserver = new ChangeDispatcher(this, 10);
    }

    @Override
    public final void onDetached() {
        this.presenter.getError().removeObserver(this.errorObserver);
    }
}
