/*
 * Holds the state for the free-comics main screen: detection of user and session changes, a merged
 * stream of the adult and free preference strings, genre and sort selection, and a result state.
 * Most work runs in coroutine objects that are each given this instance and started with the view
 * model scope. Only the job from updateBalance is kept, so each new call cancels the one before
 * it. load compares the current user id and session flag with the last pair it posted and reports
 * whether either changed.
 */
package app.free.comics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.genre.Genre;
import com.lorvarix.library.data.core.user.User;
import com.lorvarix.library.domain.free.GetFreePreference;
import com.lorvarix.library.domain.free.SetFreePreference;
import com.lorvarix.library.domain.main.GetStateMainNavigation;
import com.lorvarix.library.domain.user.SyncUserAdultPreference;

import norbezo.SwitchCheckedAction;
import app.auth.UserSessionRepository;
import app.billing3.FunctionObserver;
import errorlivedata.ErrorLiveDataUtils;
import kotlinx.coroutines.Job;

public final class FreeMainViewModel
extends FreeGenreViewModel {
    public final UserSessionRepository userViewModel;
    public final SyncUserAdultPreference syncAdultPreference;
    public final GetStateMainNavigation mainNavigation;
    public final GetFreePreference freePreference;
    public final SetFreePreference setFreePreference;
    public final MutableLiveData userInfoState;
    public final MutableLiveData preferenceChangedSource;
    public final MutableLiveData preferenceChanged;
    public final MutableLiveData<String> adultPreferenceSource;
    public final MutableLiveData<String> freePreferenceSource;
    public final MediatorLiveData preferenceMediator;
    public final MutableLiveData selectedGenreSource;
    public final MutableLiveData selectedGenreState;
    public final MutableLiveData adultDialogSource;
    public final MutableLiveData adultDialogState;
    public final MutableLiveData orderTypeSource;
    public final MutableLiveData orderTypeState;
    public final MutableLiveData resultSource;
    public final LiveData result;
    public Job loadJob;

    public FreeMainViewModel(UserSessionRepository userViewModel, SyncUserAdultPreference syncAdultPreference, GetStateMainNavigation mainNavigation, GetFreePreference freePreference, SetFreePreference setFreePreference) {
        super();
        this.userViewModel = userViewModel;
        this.syncAdultPreference = syncAdultPreference;
        this.mainNavigation = mainNavigation;
        this.freePreference = freePreference;
        this.setFreePreference = setFreePreference;
        this.userInfoState = new MutableLiveData();
        this.preferenceChangedSource = new MutableLiveData();
        this.preferenceChanged = this.preferenceChangedSource;
        this.adultPreferenceSource = new MutableLiveData<>();
        this.freePreferenceSource = new MutableLiveData<>();
        // Both sources feed the same mediator; the callback's case number tells them apart.
        MediatorLiveData mediator = new MediatorLiveData();
        MediatorUpdater adultPreferenceCallback = new MediatorUpdater(mediator, this, 0);
        // MediatorLiveData observes its sources only while it has an active observer itself, so
        // values posted with nothing observing getGenreList are forwarded once an observer
        // attaches.
        mediator.addSource(this.adultPreferenceSource, new FunctionObserver(6, adultPreferenceCallback));
        MediatorUpdater freePreferenceCallback = new MediatorUpdater(mediator, this, 1);
        mediator.addSource(this.freePreferenceSource, new FunctionObserver(6, freePreferenceCallback));
        this.preferenceMediator = mediator;
        this.selectedGenreSource = new MutableLiveData();
        this.selectedGenreState = this.selectedGenreSource;
        this.adultDialogSource = new MutableLiveData();
        this.adultDialogState = this.adultDialogSource;
        this.orderTypeSource = new MutableLiveData();
        this.orderTypeState = this.orderTypeSource;
        this.resultSource = new MutableLiveData();
        // Only result goes through switchToErrors; the other states are handed out as the sources
        // themselves, so holders of those MutableLiveData can also post to them.
        this.result = ErrorLiveDataUtils.switchToErrors(this.resultSource);
    }

    @Override
    public LiveData getBalance() {
        return this.result;
    }

    @Override
    public void updateBalance(SwitchCheckedAction comics) {
        // Cancels the previous content load before starting the next, so only the latest
        // SwitchCheckedAction keeps running; on the first call loadJob is null and nothing is
        // cancelled.
        Job searchJob = this.loadJob;
        if (searchJob != null) {
            searchJob.cancel(null);
        }
        this.loadJob = li.d_2.launch(ViewModelKt.getViewModelScope(this), null, null, new FreeContentLoader(this, comics, null), 3);
    }

    @Override
    public void refreshBalance() {
        // Posts Success directly, resetting result without starting any coroutine.
        this.resultSource.postValue(CoroutineState.Success.INSTANCE);
    }

    @Override
    public void load() {
        UserSessionRepository repository = this.userViewModel;
        User user = repository.buildUser();
        // With no user the id is null, and the comparison below treats null like any other value.
        Long userId = user != null ? user.getId() : null;
        boolean isSessionActive = repository.isSessionActive();
        // A change is flagged when the user or the session state differs from the last posted pair.
        kotlin.Pair userInfo = (kotlin.Pair) this.userInfoState.getValue();
        boolean userUpdated;
        // Example: last pair (42, true), now user 42 with the session inactive: the ids match, the
        // flags differ, so userUpdated is true. Same id and same flag gives false. With no pair
        // posted yet the result is always true, through either branch.
        if (li.d_2.areEqual(userId, userInfo != null ? (Long) userInfo.getFirst() : null)) {
            kotlin.Pair latestUserInfo = (kotlin.Pair) this.userInfoState.getValue();
            userUpdated = latestUserInfo == null || !li.d_2.areEqual(Boolean.valueOf(isSessionActive), latestUserInfo.getSecond());
        } else {
            userUpdated = true;
        }
        // Both values are posted, so a second load made before the main thread applies the first
        // post still reads the older pair from getValue and compares against it.
        this.preferenceChangedSource.postValue(userUpdated);
        this.userInfoState.postValue(new kotlin.Pair(userId, isSessionActive));
    }

    @Override
    public void refresh() {
        // Unlike update, the job made here is not kept in loadJob. The same holds for retry.
        li.d_2.launch(ViewModelKt.getViewModelScope(this), null, null, new FreeStateLoader(this, null), 3);
    }

    @Override
    public void retry() {
        li.d_2.launch(ViewModelKt.getViewModelScope(this), null, null, new FreeCollectionLoader(this, null), 3);
    }

    @Override
    public MutableLiveData getGenres() {
        return this.orderTypeState;
    }

    @Override
    public MutableLiveData getSelectedGenre() {
        return this.adultDialogState;
    }

    @Override
    public LiveData getGenreList() {
        return this.preferenceMediator;
    }

    @Override
    public LiveData getLoading() {
        return this.preferenceChanged;
    }

    @Override
    public MutableLiveData getError() {
        return this.selectedGenreState;
    }

    @Override
    public void selectGenre(Genre genre) {
        li.d_2.checkNotNullParameter(genre, "genre");
        // Each call starts a separate GenreFreePreferenceUpdater and no job is kept, so
        // overlapping calls run side by side; selectSort behaves the same way.
        li.d_2.launch(ViewModelKt.getViewModelScope(this), null, null, new GenreFreePreferenceUpdater(this, genre, null), 3);
    }

    @Override
    public void selectSort(String orderType) {
        li.d_2.checkNotNullParameter(orderType, "orderType");
        li.d_2.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadFreeOrder(this, orderType, null), 3);
    }

    /** The main navigation state (tab badges) that refresh loads. */
    public MutableLiveData getNavigation() {
        return this.orderTypeState;
    }

    @Override
    public void clear() {
        // Posts TRUE to adultDialogSource, the source that getSelectedGenre hands out.
        this.adultDialogSource.postValue(Boolean.TRUE);
    }
}
