/*
 * Drives a paged artist list. Each loadArtists call resets one of two load-state triggers to
 * Success, builds a new paged source through PagedLiveLists, and posts that source to result. The
 * source is bound to the other trigger, the shared refreshTrigger and isLoading. The initial, more
 * and refresh triggers each feed status and message LiveData through
 * ErrorLiveDataUtils.switchToErrors and ResultMapper maps, and initial and more also feed a
 * visibility LiveData, so a first load, a next-page load and a refresh get separate feedback.
 * getItems and getLoading expose the refresh-derived status and message.
 */
package artist.ui;

import app.auth.UserSessionRepository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import app.billing3.DispatchLambda;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.domain.artist.GetArtists;

import kotlinx.coroutines.CoroutineScope;

import errorlivedata.ErrorLiveDataUtils;

import app.paging.PagedLiveLists;

import app.push2.ResultMapper;

import kotlin.NoWhenBranchMatchedException;

public final class ArtistViewModel extends ArtistViewModelBase {
    public final GetArtists getArtists;
    /**
     * The initial status, message and visibility LiveData all derive from this trigger, so one
     * posted state updates all three.
     */
    public final MutableLiveData initialTrigger = new MutableLiveData();
    public final LiveData initialMessage;
    public final LiveData initialStatus;
    public final LiveData initialVisible;
    public final MutableLiveData isLoading = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData isLoadingState;
    public final MutableLiveData moreTrigger = new MutableLiveData();
    public final LiveData moreMessage;
    public final LiveData moreStatus;
    public final LiveData moreVisible;
    public final MutableLiveData refreshTrigger = new MutableLiveData();
    public final LiveData refreshMessage;
    public final LiveData refreshStatus;
    /**
     * Holds the paged source built by the latest loadArtists call; getResult observers read it
     * through resultLiveData rather than directly.
     */
    public final MutableLiveData result;
    public final LiveData resultLiveData;
    public final UserSessionRepository userViewModel;

    public ArtistViewModel(UserSessionRepository userSessionRepository, GetArtists getArtists) {
        this.userViewModel = userSessionRepository;
        this.getArtists = getArtists;
        MutableLiveData resultData = new MutableLiveData();
        this.result = resultData;
        this.resultLiveData = ErrorLiveDataUtils.switchLatest(resultData);
        MutableLiveData initial = this.initialTrigger;
        this.initialStatus = ErrorLiveDataUtils.switchToErrors(initial);
        // initialMessage and initialVisible map the same trigger, so both recompute on every state
        // posted to initialTrigger.
        this.initialMessage = Transformations.map(initial, ResultMapper.startState17);
        this.initialVisible = Transformations.map(initial, ResultMapper.successState16);
        MutableLiveData refresh = this.refreshTrigger;
        this.refreshStatus = ErrorLiveDataUtils.switchToErrors(refresh);
        this.refreshMessage = Transformations.map(refresh, ResultMapper.notSuccessState18);
        MutableLiveData more = this.moreTrigger;
        this.moreStatus = ErrorLiveDataUtils.switchToErrors(more);
        this.moreMessage = Transformations.map(more, ResultMapper.startState20);
        this.moreVisible = Transformations.map(more, ResultMapper.successState19);
        // This is the same object as isLoading, not a copy, so values written by the paged source
        // show up in isLoading().
        this.isLoadingState = this.isLoading;
    }

    @Override
    public final LiveData getItems() {
        // This returns the status derived from refreshTrigger, which is the refresh argument
        // passed to every paged source this class builds.
        return this.refreshStatus;
    }

    @Override
    public final LiveData getLoading() {
        return this.refreshMessage;
    }

    @Override
    public final void loadArtists(boolean useMoreState) {
        MutableLiveData loadState;
        MutableLiveData resetState;
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        // One state is reset to success, the other one tracks the new load.
        if (useMoreState) {
            // For example, with useMoreState true, initialTrigger is reset to Success and
            // moreTrigger tracks the new load, so only the next-page views can show loading or
            // errors; with false, the roles swap.
            resetState = this.initialTrigger;
            loadState = this.moreTrigger;
        } else if (useMoreState) {
            throw new NoWhenBranchMatchedException();
        } else {
            resetState = this.moreTrigger;
            loadState = this.initialTrigger;
        }
        // postValue can be called from any thread, and it delivers the reset on the main thread
        // later rather than at once.
        resetState.postValue(CoroutineState.Success.INSTANCE);
        // Every call builds a new paged source and posts it, so repeated calls replace what result
        // holds and do not extend the previous source.
        this.result.postValue(PagedLiveLists.createPagedLiveDataUnbounded(viewModelScope, loadState, this.refreshTrigger, this.isLoading, 32, (kotlin.jvm.functions.Function2) new DispatchLambda(this, 2)));
    }

    @Override
    public final LiveData getResult() {
        return this.resultLiveData;
    }

    @Override
    public final LiveData getInitialStatus() {
        return this.initialStatus;
    }

    @Override
    public final LiveData getMoreStatus() {
        return this.moreStatus;
    }

    @Override
    public final LiveData isLoading() {
        return this.isLoadingState;
    }

    @Override
    public final LiveData getInitialVisible() {
        return this.initialVisible;
    }

    @Override
    public final LiveData getInitialMessage() {
        return this.initialMessage;
    }

    @Override
    public final LiveData getMoreVisible() {
        return this.moreVisible;
    }

    @Override
    public final LiveData getMoreMessage() {
        return this.moreMessage;
    }
}
