/*
 * The SyncViewModel implementation, which keeps MutableLiveData holders and exposes derived views
 * of them. The state, result and pending-sync views pass through
 * ErrorLiveDataUtils.switchToErrors, and details are mapped with ResultMapper.firstStartCheck.
 * Progress and syncing expose the mutable holders themselves. sync and setSyncing start coroutines
 * in viewModelScope, so that work is cancelled when the ViewModel is cleared. Outcomes reach
 * observers through postValue.
 */
package app.userdata;

import app.auth.UserSessionRepository;

import android.accounts.AccountManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import app.comic4.ServerEnvironment;
import app.binding2.LocalePreferences;
import app.support.KotlinHelpers;
import app.push2.ResultMapper;
import adult.authentication.AuthenticationComponentProvider;
import errorlivedata.ErrorLiveDataUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.domain.user.SyncUser;

import java.io.IOException;

public final class SyncViewModelImpl extends SyncViewModel {
    public final LiveData details;
    public final LiveData detailsMapped;
    public final MutableLiveData detailData;
    public final AccountManager accountManager;
    public final ServerEnvironment libraryRepository;
    public final LiveData result;
    public final LiveData state;
    public final MutableLiveData stateData;
    public final MutableLiveData syncing;
    public final MutableLiveData syncingData;
    public final UserSessionRepository syncRepository;
    public final LocalePreferences settingsRepository;
    public final SyncUser syncUser;
    public final MutableLiveData progress;
    public final MutableLiveData progressData;
    public final MutableLiveData resultData;

    public SyncViewModelImpl(UserSessionRepository syncRepository, AccountManager accountManager, ServerEnvironment libraryRepository, LocalePreferences settingsRepository, SyncUser syncUser) {
        this.syncRepository = syncRepository;
        this.accountManager = accountManager;
        this.libraryRepository = libraryRepository;
        this.settingsRepository = settingsRepository;
        this.syncUser = syncUser;
        MutableLiveData mutableLiveData = new MutableLiveData<>();
        this.stateData = mutableLiveData;
        // state is derived from stateData, so the values posted by sync and onSyncFailed are what
        // getState observers see after switchToErrors.
        this.state = ErrorLiveDataUtils.switchToErrors(mutableLiveData);
        this.resultData = new MutableLiveData<>();
        this.progressData = new MutableLiveData<>();
        // progress and progressData are one object, so a caller holding getProgress can set values
        // directly.
        this.progress = progressData;
        this.result = ErrorLiveDataUtils.switchToErrors(resultData);
        this.detailData = new MutableLiveData<>();
        this.syncingData = new MutableLiveData<>();
        this.syncing = syncingData;
        // details and detailsMapped both derive from detailData. getDetails returns the
        // firstStartCheck mapping, and getPendingSync returns the switchToErrors view.
        this.details = Transformations.map(detailData, ResultMapper.firstStartCheck);
        this.detailsMapped = ErrorLiveDataUtils.switchToErrors(detailData);
    }

    @Override
    public final void setSyncing(boolean syncing) {
        if (syncing) {
            // A value of true is not posted to syncingData here. Instead, SyncUserCollector is
            // launched with the flag in viewModelScope.
            KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new SyncUserCollector(SyncViewModelImpl.this, syncing), 3);
        } else if (!syncing) {
            // A value of false is posted at once, so getSyncing observers receive it on the main
            // thread after dispatch.
            this.syncingData.postValue(syncing);
        }
    }

    @Override
    public final void onSyncFailed(AuthenticationComponentProvider authentication) {
        // authentication is cast to Function0 and stored in the Error. An argument that does not
        // implement Function0 makes the cast throw ClassCastException.
        this.stateData.postValue(new CoroutineState.Error(new IOException("Could not connect to the network."), (kotlin.jvm.functions.Function0) authentication));
    }

    @Override
    public final void sync() {
        // Success is posted before the load is launched, so state observers are reset first, and
        // any Error posted during the load replaces it. Because postValue is used, if both values
        // arrive before dispatch, only the last one is delivered.
        this.stateData.postValue(CoroutineState.Success.INSTANCE);
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadUserFlowCollector(SyncViewModelImpl.this), 3);
    }

    @Override
    public final MutableLiveData getSyncing() {
        return this.syncing;
    }

    @Override
    public final LiveData getPendingSync() {
        return this.detailsMapped;
    }

    @Override
    public final LiveData getDetails() {
        return this.details;
    }

    @Override
    public final LiveData getSyncResult() {
        return this.result;
    }

    @Override
    public final LiveData getState() {
        return this.state;
    }

    @Override
    public final MutableLiveData getProgress() {
        return this.progress;
    }
}
