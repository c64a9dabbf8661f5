/*
 * Builds a paged comics list for a given FreePreference and exposes the load states around it as
 * LiveData. updatePreference is the entry point: it chooses one of two state sources to drive the
 * load, marks the other as finished, and posts a new paged LiveData into comicsPagingSource, from
 * which comicsPaging is derived. Each getter returns one of the derived streams, so a screen can
 * observe them once and still see every later load through them. refreshSource and
 * isRefreshingSource are shared by every load this instance starts.
 */
package app.free.comics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.free.FreePreference;
import com.lorvarix.library.domain.free.GetFreeComicsPaging;
import com.lorvarix.library.domain.genre.GetGenres;

import app.auth.UserSessionRepository;
import app.comic2.CaseLambda;
import app.paging.PagedLiveLists;
import app.viewer.EpisodePredicate;
import errorlivedata.ErrorLiveDataUtils;

public final class FreeComicsViewModel
extends FreePreferenceViewModel {
    public final UserSessionRepository userViewModel;
    public final GetGenres getGenres;
    public final GetFreeComicsPaging getFreeComicsPaging;
    public final MutableLiveData comicsPagingSource;
    public final LiveData comicsPaging;
    public final MutableLiveData genreSelectionSource;
    public final LiveData genreSelection;
    public final LiveData genreTitle;
    public final MutableLiveData refreshSource;
    public final LiveData refreshing;
    public final LiveData isLoading;
    public final MutableLiveData loadTriggerSource;
    public final LiveData loadTrigger;
    public final LiveData loadTriggerTitle;
    public final MutableLiveData isRefreshingSource;
    public final MutableLiveData isRefreshing;

    public FreeComicsViewModel(UserSessionRepository userViewModel, GetGenres getGenres, GetFreeComicsPaging getFreeComicsPaging) {
        super();
        this.userViewModel = userViewModel;
        this.getGenres = getGenres;
        this.getFreeComicsPaging = getFreeComicsPaging;
        this.comicsPagingSource = new MutableLiveData();
        // comicsPagingSource receives one paged LiveData per updatePreference call; observers read
        // comicsPaging, not the source.
        this.comicsPaging = ErrorLiveDataUtils.switchLatest(this.comicsPagingSource);
        this.genreSelectionSource = new MutableLiveData();
        this.genreSelection = ErrorLiveDataUtils.switchToErrors(this.genreSelectionSource);
        // genreSelection and genreTitle both read genreSelectionSource, so one posted state
        // updates both.
        this.genreTitle = Transformations.map(this.genreSelectionSource, EpisodePredicate.IS_SUCCESS);
        Transformations.map(this.genreSelectionSource, EpisodePredicate.IS_START);
        this.refreshSource = new MutableLiveData();
        this.refreshing = ErrorLiveDataUtils.switchToErrors(this.refreshSource);
        this.isLoading = Transformations.map(this.refreshSource, EpisodePredicate.IS_START);
        this.loadTriggerSource = new MutableLiveData();
        this.loadTrigger = ErrorLiveDataUtils.switchToErrors(this.loadTriggerSource);
        this.loadTriggerTitle = Transformations.map(this.loadTriggerSource, EpisodePredicate.IS_SUCCESS);
        Transformations.map(this.loadTriggerSource, EpisodePredicate.IS_START);
        // Starts as FALSE so observers of isRefreshing have a value before any load runs; the same
        // object is handed to each paged list.
        this.isRefreshingSource = new MutableLiveData(Boolean.FALSE);
        this.isRefreshing = this.isRefreshingSource;
    }

    @Override
    public LiveData getPreference() {
        return this.refreshing;
    }

    @Override
    public LiveData getPreferenceMapped() {
        return this.isLoading;
    }

    @Override
    public void updatePreference(FreePreference preference, boolean requiresSession, boolean useLoadTriggerState) {
        // Returns without posting anything only when there is no active session and the caller
        // requires one. Example: inactive session with requiresSession true returns here; inactive
        // with false still loads.
        if (!this.userViewModel.isSessionActive() && requiresSession) {
            return;
        }
        kotlinx.coroutines.CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(this);
        // The state that is not used for this load is marked as finished.
        MutableLiveData loadSource = this.genreSelectionSource;
        // Example: true posts Success to genreSelectionSource and drives this load through
        // loadTriggerSource; false posts Success to loadTriggerSource and drives the load through
        // genreSelectionSource.
        if (useLoadTriggerState) {
            this.genreSelectionSource.postValue(CoroutineState.Success.INSTANCE);
            loadSource = this.loadTriggerSource;
        } else {
            if (useLoadTriggerState) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            this.loadTriggerSource.postValue(CoroutineState.Success.INSTANCE);
        }
        // The same refreshSource and isRefreshingSource go to every paged list, so refresh state
        // carries across loads; the CaseLambda receives this view model and the preference.
        LiveData pagingData = PagedLiveLists.createPagedLiveDataUnbounded(coroutineScope, loadSource, this.refreshSource, this.isRefreshingSource, 16, (kotlin.jvm.functions.Function2) new CaseLambda(1, this, preference));
        // postValue lets this run off the main thread; the new paged LiveData reaches comicsPaging
        // once the main thread handles the post.
        this.comicsPagingSource.postValue(pagingData);
    }

    @Override
    public LiveData getLoading() {
        return this.comicsPaging;
    }

    @Override
    public LiveData getError() {
        return this.genreSelection;
    }

    @Override
    public LiveData getSuccess() {
        return this.loadTrigger;
    }

    @Override
    public LiveData getEnabled() {
        return this.isRefreshing;
    }

    @Override
    public LiveData getVisible() {
        return this.genreTitle;
    }

    @Override
    public LiveData getFreeTitle() {
        return this.loadTriggerTitle;
    }
}
