/*
 * Holds the state of a paged artist list as LiveData for a screen. The constructor derives every
 * exposed stream from four holders. refreshTrigger and moreTrigger each feed one error stream and
 * two ResultMapper flags, loadingState feeds the items and loading streams, and hasMoreState is
 * exposed as is. Each load call posts Success to one trigger and builds a new paged LiveData in
 * viewModelScope from the other trigger plus loadingState and hasMoreState. It then posts that
 * LiveData to artistsSource, which artistsData follows through switchLatest.
 */
package app.artist;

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

import app.push2.ResultMapper;

import app.paging.PagedLiveLists;

import kotlin.NoWhenBranchMatchedException;

public final class ArtistViewModel extends BaseArtistViewModel {
    public final GetArtists artists;
    /**
     * Receives each paged LiveData built by load and has no value until the first load call.
     */
    public final MutableLiveData artistsSource;
    public final LiveData artistsData;

    /**
     * load(true) sets this to Success, while load(false) hands it to the paging call instead.
     */
    public final MutableLiveData refreshTrigger;

    public final MutableLiveData moreTrigger;

    /**
     * Never set directly in this class; it is handed to every paging call, and getItems and
     * getLoading expose streams derived from it.
     */
    public final MutableLiveData loadingState;

    /**
     * Starts at false so hasMoreSource has a value before the first load, and every paging call
     * receives this same holder.
     */
    public final MutableLiveData hasMoreState;

    public final LiveData refreshingData;

    public final LiveData moreLoadingData;

    public final LiveData refreshMessageData;

    public final LiveData refreshingMessageData;

    public final LiveData loadingMessageData;

    public final LiveData moreLoadingFlag;

    public final LiveData moreErrorData;

    public final LiveData moreMessageData;

    public final LiveData hasMoreSource;
    public final UserSessionRepository userViewModel;

    public ArtistViewModel(UserSessionRepository userViewModel, GetArtists artists) {
        this.userViewModel = userViewModel;
        this.artists = artists;
        artistsSource = new MutableLiveData();
        artistsData = ErrorLiveDataUtils.switchLatest(artistsSource);
        refreshTrigger = new MutableLiveData();
        moreTrigger = new MutableLiveData();
        loadingState = new MutableLiveData();
        hasMoreState = new MutableLiveData(false);
        refreshingData = ErrorLiveDataUtils.switchToErrors(refreshTrigger);
        moreLoadingData = Transformations.map(refreshTrigger, ResultMapper.thirdStartCheck);
        refreshMessageData = Transformations.map(refreshTrigger, ResultMapper.thirdSuccessCheck);
        refreshingMessageData = ErrorLiveDataUtils.switchToErrors(loadingState);
        loadingMessageData = Transformations.map(loadingState, ResultMapper.secondNotSuccessCheck);
        moreLoadingFlag = ErrorLiveDataUtils.switchToErrors(moreTrigger);
        moreErrorData = Transformations.map(moreTrigger, ResultMapper.fourthStartCheck);
        moreMessageData = Transformations.map(moreTrigger, ResultMapper.fourthSuccessCheck);
        hasMoreSource = hasMoreState;
    }

    @Override
    public final LiveData getItems() {
        return refreshingMessageData;
    }

    @Override
    public final LiveData getLoading() {
        return loadingMessageData;
    }

    @Override
    public final void load(boolean refresh) {
        // Work launched in viewModelScope is cancelled when this view model is cleared.
        CoroutineScope linkedScope = ViewModelKt.getViewModelScope(this);
        MutableLiveData trigger = refreshTrigger;

        // A refresh marks the refresh state as done and pages with the other state holder
        if (refresh) {
            refreshTrigger.postValue(CoroutineState.Success.INSTANCE);
            trigger = moreTrigger;
        } else if (!refresh) {
            moreTrigger.postValue(CoroutineState.Success.INSTANCE);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // Traced: load(true) sets refreshTrigger to Success and pages with moreTrigger, and
        // load(false) does the reverse. Both pass the same loadingState and hasMoreState, 32, and
        // a DispatchLambda bound to this with tag 1.
        LiveData paged = PagedLiveLists.createPagedLiveDataUnbounded(
                linkedScope,
                trigger,
                loadingState,
                hasMoreState,
                32,
                (kotlin.jvm.functions.Function2) new DispatchLambda(this, 1));

        // postValue delivers later on the main thread, and only the last of several quick posts
        // arrives, so rapid load calls can skip intermediate paged lists.
        artistsSource.postValue(paged);
    }

    @Override
    public final LiveData getArtistsData() {
        return artistsData;
    }

    @Override
    public final LiveData getRefreshingData() {
        return refreshingData;
    }

    @Override
    public final LiveData getMoreLoadingFlag() {
        return moreLoadingFlag;
    }

    @Override
    public final LiveData getHasMoreSource() {
        return hasMoreSource;
    }

    @Override
    public final LiveData getRefreshMessageData() {
        return refreshMessageData;
    }

    @Override
    public final LiveData getMoreLoadingData() {
        return moreLoadingData;
    }

    @Override
    public final LiveData getMoreMessageData() {
        return moreMessageData;
    }

    @Override
    public final LiveData getMoreErrorData() {
        return moreErrorData;
    }
}
