/*
 * Abstract ViewModel contract for user sync. It exposes observable LiveData for the sync's
 * progress, state and outcome, along with actions to start a sync, report a failure and toggle
 * syncing. SyncViewModelImpl implements it, and SyncViewModelFactory builds that implementation.
 */
package app.userdata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import adult.authentication.AuthenticationComponentProvider;

public abstract class SyncViewModel extends ViewModel {
    public abstract MutableLiveData getProgress();

    public abstract LiveData getState();

    public abstract LiveData getSyncResult();

    public abstract LiveData getDetails();

    public abstract LiveData getPendingSync();

    public abstract MutableLiveData getSyncing();

    public abstract void sync();

    public abstract void onSyncFailed(AuthenticationComponentProvider authentication);

    public abstract void setSyncing(boolean syncing);
}
