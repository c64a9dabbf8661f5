/*
 * View model for an explore screen that turns UI calls into coroutines on viewModelScope and
 * publishes results through LiveData. Some actions post a value directly. Others launch a separate
 * coroutine class that receives this view model and writes back into its live data fields. Four of
 * the exposed event fields are the same objects as the live data the coroutines post to. Explore
 * state is written to one live data and observed only through a wrapper derived from it. reload
 * cancels its previous job before starting another.
 */
package explore2;

import app.auth.UserSessionRepository;

import kotlinx.coroutines.Job;

import helpers.KotlinHelpers;

import norbezo.SwitchCheckedAction;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.explore.ExplorePreference;
import com.lorvarix.library.data.core.user.User;
import com.lorvarix.library.domain.explore.GetStateExplorePreference;
import com.lorvarix.library.domain.explore.SetExplorePreference;
import com.lorvarix.library.domain.main.GetStateMainNavigation;
import com.lorvarix.library.domain.user.SyncUserAdultPreference;

import errorlivedata.ErrorLiveDataUtils;

import kotlin.Pair;

public final class ExploreViewModel extends FilterViewModel {
    public final GetStateExplorePreference getStateExplorePreference;
    public final GetStateMainNavigation getStateMainNavigation;
    /**
     * Latest reload job; null until reload first runs, replaced on every reload call.
     */
    public Job currentJob;
    public final LiveData exploreStateEvents;
    public final MutableLiveData exploreStateLiveData;
    public final SetExplorePreference setExplorePreference;
    public final SyncUserAdultPreference syncUserAdultPreference;
    public final UserSessionRepository userViewModel;
    public final MutableLiveData authorityResultLiveData = new MutableLiveData();
    public final MutableLiveData userStateLiveData = new MutableLiveData();
    public final MutableLiveData userChangedLiveData = new MutableLiveData();
    public final MutableLiveData authorityLiveData = new MutableLiveData();
    public final MutableLiveData adultPreferenceLiveData = new MutableLiveData();
    /**
     * This field and the next three are set in the constructor to the very same objects as the
     * backing live data above, so a post to the backing field reaches observers of the exposed
     * one.
     */
    public final MutableLiveData userChangedEvents;
    public final MutableLiveData adultPreferenceEvents;
    public final MutableLiveData authorityEvents;
    public final MutableLiveData authorityResult;

    public ExploreViewModel(UserSessionRepository userViewModel, SyncUserAdultPreference syncUserAdultPreference, GetStateMainNavigation getStateMainNavigation, SetExplorePreference setExplorePreference, GetStateExplorePreference getStateExplorePreference) {
        this.userViewModel = userViewModel;
        this.syncUserAdultPreference = syncUserAdultPreference;
        this.getStateMainNavigation = getStateMainNavigation;
        this.setExplorePreference = setExplorePreference;
        this.getStateExplorePreference = getStateExplorePreference;
        this.userChangedEvents = this.userChangedLiveData;
        this.adultPreferenceEvents = this.adultPreferenceLiveData;
        this.authorityEvents = this.authorityLiveData;
        // Coroutines and markSuccess post into this raw live data, while getState hands observers
        // the live data derived from it by switchToErrors.
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.exploreStateLiveData = mutableLiveData;
        this.exploreStateEvents = ErrorLiveDataUtils.switchToErrors(mutableLiveData);
        this.authorityResult = this.authorityResultLiveData;
    }

    @Override
    public final MutableLiveData getAdultPreferenceEvents() {
        return this.adultPreferenceEvents;
    }

    @Override
    public final MutableLiveData getAuthorityEvents() {
        return this.authorityEvents;
    }

    @Override
    public final MutableLiveData getAuthorityResult() {
        return this.authorityResult;
    }

    @Override
    public final LiveData getState() {
        return this.exploreStateEvents;
    }

    @Override
    public final LiveData getUserChangedEvents() {
        return this.userChangedEvents;
    }

    @Override
    public final void loadExplorePreference() {
        // The returned Job is not kept, so repeated calls can run side by side, unlike reload.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadExplorePreferenceCoroutine(this, null), 3);
    }

    @Override
    public final void markSuccess() {
        // postValue delivers on the main thread later, and several posts made before dispatch are
        // merged so only the last is seen.
        this.exploreStateLiveData.postValue(CoroutineState.Success.INSTANCE);
    }

    @Override
    public final void reload(SwitchCheckedAction switchCheckedAction) {
        // Cancel the earlier reload first so two reloads are not left running together; on the
        // first call there is no job and this is skipped.
        Job previousJob = this.currentJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        this.currentJob = KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new ReloadCoroutine(this, switchCheckedAction, null), 3);
    }

    @Override
    public final void setAuthority(ExplorePreference.Authority authority) {
        // A null authority throws here, before any coroutine is launched.
        KotlinHelpers.checkNotNullParameter(authority, "authority");
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new SetAuthorityCoroutine(authority, this, null), 3);
    }

    @Override
    public final void showAdultNotice() {
        // Always posts TRUE; nothing in this class posts FALSE to this live data.
        this.adultPreferenceLiveData.postValue(Boolean.TRUE);
    }

    @Override
    public final void syncAdultPreference() {
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new SyncAdultPreferenceCoroutine(this, null), 3);
    }

    @Override
    public final void updateUserState() {
        Long userId;
        UserSessionRepository userViewModel = this.userViewModel;
        // userId stays null when buildUser returns no user, and that null is recorded like any
        // other id.
        User user = userViewModel.buildUser();
        if (user != null) {
            userId = user.getId();
        } else {
            userId = null;
        }
        boolean sessionActive = userViewModel.isSessionActive();
        MutableLiveData userChanged = this.userChangedLiveData;
        MutableLiveData userState = this.userStateLiveData;
        // Pair from the previous call, or null before the first. Because postValue is
        // asynchronous, a call made before the previous post is dispatched still sees the older
        // pair.
        Pair previousState = (Pair) userState.getValue();
        // The user counts as changed when the id or the session state differs from the last one
        boolean changed = true;
        // Example: previous (42, true), now id 42 and session false: the ids match, so changed =
        // true ^ false = true. With (42, true) both times it is false. With no previous pair and
        // no user, both ids are null, currentState is null and changed stays true.
        if (!KotlinHelpers.areEqual(userId, previousState != null ? (Long) previousState.getFirst() : null)) {
            changed = true;
        } else {
            Pair currentState = (Pair) userState.getValue();
            if (currentState != null) {
                changed = true ^ KotlinHelpers.areEqual(Boolean.valueOf(sessionActive), currentState.getSecond());
            }
        }
        userChanged.postValue(Boolean.valueOf(changed));
        // The new pair becomes the baseline the next call compares against.
        userState.postValue(new Pair(userId, sessionActive));
    }
}
