/*
 * Holds the library screen's observable state as LiveData and hands background work to the view
 * model scope: balance updates, adult preference sync, library preference loading and authority
 * changes. Most LiveData fields are exposed under a second name that points to the same object, so
 * writers and readers share one instance. Only stateData is a separate LiveData, derived from
 * state. Balance data runs from state to stateData and is read through getBalance, while
 * updateUserState compares the current user ID and session flag with the pair kept in userState.
 * Only updateBalance keeps its Job, so a new balance update replaces the one before it.
 */
package app.library2;

import app.auth.UserSessionRepository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import norbezo.SwitchCheckedAction;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.comic.library.LibraryPreference;
import com.lorvarix.library.data.core.user.User;
import com.lorvarix.library.domain.comic.library.GetStateLibraryPreference;
import com.lorvarix.library.domain.comic.library.SetLibraryPreference;
import com.lorvarix.library.domain.main.GetStateMainNavigation;
import com.lorvarix.library.domain.user.SyncUserAdultPreference;

import errorlivedata.ErrorLiveDataUtils;

import kotlinx.coroutines.Job;

/**
 * View model of the library screen.
 *
 * ライブラリー画面のビューモデル。
 */
public final class LibraryViewModel extends LibraryViewModelBase {

    public final UserSessionRepository userViewModel;

    public final SyncUserAdultPreference syncUserAdultPreference;

    public final GetStateMainNavigation getStateMainNavigation;

    public final SetLibraryPreference setLibraryPreference;

    public final GetStateLibraryPreference getStateLibraryPreference;

    /**
     * Last recorded pair of user ID (a Long, possibly null) and session-active flag; in this class
     * only updateUserState writes it, so it is null until that method's first post is delivered.
     */
    public final MutableLiveData userState;

    public final MutableLiveData userChanged;

    public final MutableLiveData userChangedData;

    public final MutableLiveData adultUpdated;

    public final MutableLiveData adultUpdatedData;

    public final MutableLiveData authorityChange;

    public final MutableLiveData authorityChangeData;

    /**
     * Raw balance state; refreshBalance and LibraryErrorSuspendFunction post to it, while readers
     * get stateData, which the constructor builds from it with ErrorLiveDataUtils.switchToErrors.
     */
    public final MutableLiveData state;

    public final LiveData stateData;

    /**
     * LibraryRecentsSuspendFunction posts a Recents LibraryPreference here when a flow fails;
     * getSyncState hands out this same object through syncStateData.
     */
    public final MutableLiveData syncState;

    public final MutableLiveData syncStateData;

    /** Main navigation state, reset on a failed load (ErrorHandlerSuspend kind 6). */
    public final MutableLiveData navigation = new MutableLiveData();

    /**
     * Job from the latest updateBalance call, kept so the next call can cancel it; null until the
     * first call.
     */
    public Job job;

    /**
     * Instantiates a new LibraryViewModel.
     *
     * 新しいLibraryViewModelをインスタンス化。
     */
    public LibraryViewModel(
            UserSessionRepository userViewModel,
            SyncUserAdultPreference syncUserAdultPreference,
            GetStateMainNavigation getStateMainNavigation,
            SetLibraryPreference setLibraryPreference,
            GetStateLibraryPreference getStateLibraryPreference) {

        super();

        this.userViewModel = userViewModel;
        this.syncUserAdultPreference = syncUserAdultPreference;
        this.getStateMainNavigation = getStateMainNavigation;
        this.setLibraryPreference = setLibraryPreference;
        this.getStateLibraryPreference = getStateLibraryPreference;

        this.userState = new MutableLiveData();

        // The local is stored under both names, so userChanged (used for posting) and
        // userChangedData (returned by getUserChanged) are one object; adultUpdated,
        // authorityChange and syncState below follow the same pattern.
        MutableLiveData userChanged = new MutableLiveData();

        this.userChanged = userChanged;
        this.userChangedData = userChanged;

        MutableLiveData adultUpdated = new MutableLiveData();

        this.adultUpdated = adultUpdated;
        this.adultUpdatedData = adultUpdated;

        MutableLiveData authorityChange = new MutableLiveData();

        this.authorityChange = authorityChange;
        this.authorityChangeData = authorityChange;

        MutableLiveData state = new MutableLiveData();

        this.state = state;
        // This is the one exposed field that is not the same object as its writable source, so
        // observers of getBalance see state only as passed through switchToErrors.
        this.stateData = ErrorLiveDataUtils.switchToErrors(state);

        MutableLiveData syncState = new MutableLiveData();

        this.syncState = syncState;
        this.syncStateData = syncState;
    }

    @Override
    public final LiveData getBalance() {
        return this.stateData;
    }

    @Override
    public final void updateBalance(SwitchCheckedAction action) {

        // The earlier job is cancelled before this.job is overwritten, since its reference
        // is lost afterwards. On the first call job is null and this is skipped.
        Job previousJob = this.job;

        if (previousJob != null) {
            // A null CancellationException is passed, so the old job is cancelled with no custom
            // cause.
            previousJob.cancel((java.util.concurrent.CancellationException) null);
        }

        // The Job returned for the new UpdateBalanceJob is stored so the next call can cancel it;
        // the two nulls and the trailing 3 are passed the same way at every launch in this class.
        this.job = li.d_2.launch(
                ViewModelKt.getViewModelScope(this),
                null, null,
                new UpdateBalanceJob(this, action),
                3);
    }

    @Override
    public final void refreshBalance() {
        MutableLiveData state = this.state;
        // Posts the shared CoroutineState.Success instance straight to state without starting any
        // job, so stateData observers see it after the main-thread dispatch of postValue.
        state.postValue(CoroutineState.Success.INSTANCE);
    }

    @Override
    public final void updateUserState() {

        UserSessionRepository userViewModel = this.userViewModel;

        // A null user yields a null ID, which is then recorded and compared like any other ID.
        User user = userViewModel.buildUser();
        Long id = user != null ? user.getId() : null;
        boolean active = userViewModel.isSessionActive();

        MutableLiveData userChanged = this.userChanged;
        MutableLiveData userState = this.userState;

        // Notify a change when there is no recorded state yet, or when the user ID or the
        // session state differs from the recorded one; then record the current pair.

        // 記録された状態がまだない場合、またはユーザーIDかセッション状態が記録と異なる場合に
        // 変更を通知し、現在の組を記録。

        kotlin.Pair prevUserState = (kotlin.Pair) userState.getValue();

        // With no recorded pair, the last operand is true, so isNew is true whatever the ID is.
        // Otherwise it is true when the ID or the flag differs by li.d_2.areEqual. For example,
        // with a recorded (5, true) and a current ID 5 and inactive session, the IDs match but the
        // flags differ, so true is posted.
        boolean isNew = !li.d_2.areEqual(
                id, prevUserState != null ? (Long) prevUserState.getFirst() : null) ||
                (prevUserState != null ? !li.d_2.areEqual(
                        Boolean.valueOf(active), prevUserState.getSecond()) : true);

        userChanged.postValue(Boolean.valueOf(isNew));

        // The new pair is posted after userChanged; because postValue delivers later on the main
        // thread, a getValue on userState made before that delivery still returns the older pair.
        userState.postValue(new kotlin.Pair(id, active));
    }

    @Override
    public final void syncAdultPreference() {
        // Unlike updateBalance, the returned Job is not kept, so each call passes a new
        // SyncAdultPreferenceJob to li.d_2.launch and no earlier one is cancelled here.
        li.d_2.launch(
                ViewModelKt.getViewModelScope(this),
                null, null,
                new SyncAdultPreferenceJob(this),
                3);
    }

    @Override
    public final void loadLibraryPreference() {
        li.d_2.launch(
                ViewModelKt.getViewModelScope(this),
                null, null,
                new LoadLibraryPreferenceJob(this),
                3);
    }

    @Override
    public final void setLibraryAuthority(LibraryPreference.Authority authority) {

        // The chosen authority goes to SetLibraryAuthorityJob together with this view model; as
        // with the other launches except updateBalance, the Job is not kept.
        li.d_2.launch(
                ViewModelKt.getViewModelScope(this),
                null, null,
                new SetLibraryAuthorityJob(
                        authority, this),
                3);
    }

    @Override
    public final MutableLiveData getAuthorityChange() {
        // Returns the same object as authorityChange, so callers get the writable MutableLiveData
        // rather than a read-only view.
        return this.authorityChangeData;
    }

    @Override
    public final MutableLiveData getSyncState() {
        return this.syncStateData;
    }

    @Override
    public final MutableLiveData getAdultUpdated() {
        return this.adultUpdatedData;
    }

    @Override
    public final LiveData getUserChanged() {
        return this.userChangedData;
    }

    @Override
    public final void notifyAdultUpdated() {

        MutableLiveData adultUpdated = this.adultUpdated;

        // Always posts TRUE, so observers get a repeated signal rather than a toggle; LiveData
        // notifies observers even when an equal value is posted again.
        adultUpdated.postValue(Boolean.TRUE);
    }
}
