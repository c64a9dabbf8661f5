/*
 * View model for a paged ranking detail list. loadRankingPaging resets one of initialState and
 * refreshState to Success. It then builds a paged LiveData bound to the other together with
 * loadingState and loadingFlag, and posts it to pagingData, which getGenres follows. The three
 * states are also merged into rankingState. Each state also feeds an error stream and mapped
 * LiveData built once in the constructor with GenreTransformations functions. fetchRankingDetail
 * hands FetchPairSuspend to li.d_2.launch with the view model scope.
 */
package app.loader;

import app.auth.UserSessionRepository;
import app.explore.PagingSourceFactory;
import app.notification3.GenreTransformations;
import app.paging.PagedLiveLists;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.ranking.RankingType;
import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.ranking.detail.GetRankingPaging;

import kotlin.jvm.functions.Function0;

import errorlivedata.ErrorLiveDataUtils;

import kotlin.NoWhenBranchMatchedException;

public final class RankingDetailViewModel extends RankingDetailViewModelBase {
    public final MutableLiveData genresState;
    /**
     * Starts as an empty string, not null; keywordSource is the same object, and getKeyword hands
     * it out mutable so callers can set it.
     */
    public final MutableLiveData keyword;
    public final MutableLiveData keywordSource;
    /**
     * Holds the latest paged LiveData from loadRankingPaging; genres follows it.
     */
    public final MutableLiveData pagingData;
    /**
     * Bound to the paged list when listUpdate is false, reset to Success when it is true.
     */
    public final MutableLiveData initialState;
    /**
     * Bound to the paged list when listUpdate is true, reset to Success when it is false.
     */
    public final MutableLiveData refreshState;
    /**
     * Second state given to every paged LiveData; feeds refreshMessage, refreshTitle and the
     * merged rankingState.
     */
    public final MutableLiveData loadingState;
    /**
     * Starts at FALSE; loadingAlias is the same object, not a copy.
     */
    public final MutableLiveData loadingFlag;
    public final MutableLiveData loadingAlias;
    public final LiveData genres;
    public final MediatorLiveData rankingState;
    public final LiveData initialItems;
    public final LiveData initialMessage;
    public final LiveData initialTitle;
    public final LiveData refreshMessage;
    public final LiveData refreshAlert;
    public final LiveData refreshTitle;
    public final LiveData refreshLabel;
    public final LiveData refreshItems;
    public final UserSessionRepository userViewModel;
    public final GetGenres getGenres;
    public final GetRankingPaging getRankingPaging;

    public RankingDetailViewModel(
            UserSessionRepository userViewModel,
            GetGenres getGenres,
            GetRankingPaging getRankingPaging) {
        this.userViewModel = userViewModel;
        this.getGenres = getGenres;
        this.getRankingPaging = getRankingPaging;

        this.genresState = new MutableLiveData<>();
        this.keyword = new MutableLiveData<>("");
        this.keywordSource = keyword;
        this.pagingData = new MutableLiveData<>();
        this.initialState = new MutableLiveData<>();
        this.refreshState = new MutableLiveData<>();
        this.loadingState = new MutableLiveData<>();
        this.loadingFlag = new MutableLiveData<>(Boolean.FALSE);

        this.genres = ErrorLiveDataUtils.switchLatest(pagingData);
        this.rankingState = ErrorLiveDataUtils.mergeErrorSources(initialState, refreshState, loadingState);
        this.initialItems = ErrorLiveDataUtils.switchToErrors(initialState);
        this.initialTitle = Transformations.map(initialState, GenreTransformations.INITIAL_START_CHECK);
        this.initialMessage = Transformations.map(initialState, GenreTransformations.INITIAL_SUCCESS_CHECK);
        this.refreshMessage = ErrorLiveDataUtils.switchToErrors(loadingState);
        this.refreshTitle = Transformations.map(loadingState, GenreTransformations.LOADING_NOT_SUCCESS_CHECK);
        this.refreshItems = ErrorLiveDataUtils.switchToErrors(refreshState);
        this.refreshLabel = Transformations.map(refreshState, GenreTransformations.REFRESH_START_CHECK);
        this.refreshAlert = Transformations.map(refreshState, GenreTransformations.REFRESH_SUCCESS_CHECK);
        this.loadingAlias = loadingFlag;
    }

    /**
     * Error stream of loadingState.
     */
    @Override
    public final LiveData getLoadingState() {
        return refreshMessage;
    }

    /**
     * loadingState mapped through GenreTransformations.LOADING_NOT_SUCCESS_CHECK.
     */
    @Override
    public final LiveData getLoadingMessage() {
        return refreshTitle;
    }

    @Override
    public final void fetchRankingDetail(
            String language,
            String genreName,
            String rankingType,
            Function0 random) {
        // FetchPairSuspend receives rankingType before language and genreName, an order that
        // differs from this method's parameters.
        li.d_2.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new FetchPairSuspend(this, rankingType, language, genreName, random),
                3);
    }

    @Override
    public final void loadRankingPaging(
            String history,
            RankingType rankingType,
            Integer displayCount,
            boolean listUpdate) {
        li.d_2.checkNotNullParameter(rankingType, "rankingType");
        kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        // The state handed to the paging source is the one not reset here.
        MutableLiveData targetState = listUpdate ? refreshState : initialState;
        MutableLiveData otherState = listUpdate ? initialState : refreshState;
        // Both branches post Success to otherState. Example: listUpdate true resets initialState
        // and binds refreshState to the pager; false does the reverse.
        if (listUpdate) {
            otherState.postValue(CoroutineState.Success.INSTANCE);
        } else {
            if (listUpdate) {
                throw new NoWhenBranchMatchedException();
            }
            otherState.postValue(CoroutineState.Success.INSTANCE);
        }

        // 16 and 100 are passed through unchanged. The PagingSourceFactory captures this view
        // model, history, rankingType, displayCount (which may be null) and 1, so these stay fixed
        // for this paged list.
        LiveData pagedData = PagedLiveLists.createPagedLiveData(
                viewModelScope,
                targetState,
                loadingState,
                loadingFlag,
                16,
                100,
                (kotlin.jvm.functions.Function2) new PagingSourceFactory(this, history, rankingType, displayCount, 1));
        // postValue delivers on the main thread later; if two loads post before dispatch, only the
        // last paged LiveData reaches observers.
        pagingData.postValue(pagedData);
    }

    @Override
    public final MutableLiveData getKeyword() {
        return keywordSource;
    }

    /**
     * Built by switchLatest over pagingData.
     */
    @Override
    public final LiveData getGenres() {
        return genres;
    }

    /**
     * MediatorLiveData merged from initialState, refreshState and loadingState.
     */
    @Override
    public final LiveData getRankingState() {
        return rankingState;
    }

    /**
     * Error stream of initialState.
     */
    @Override
    public final LiveData getInitialState() {
        return initialItems;
    }

    /**
     * Error stream of refreshState.
     */
    @Override
    public final LiveData getRefreshState() {
        return refreshItems;
    }

    @Override
    public final LiveData getLoadingFlag() {
        return loadingAlias;
    }

    /**
     * initialState mapped through INITIAL_SUCCESS_CHECK, held in the field named initialMessage.
     */
    @Override
    public final LiveData getInitialTitle() {
        return initialMessage;
    }

    /**
     * initialState mapped through INITIAL_START_CHECK, held in the field named initialTitle.
     */
    @Override
    public final LiveData getInitialMessage() {
        return initialTitle;
    }

    /**
     * refreshState mapped through REFRESH_SUCCESS_CHECK.
     */
    @Override
    public final LiveData getRefreshMessage() {
        return refreshAlert;
    }

    /**
     * refreshState mapped through REFRESH_START_CHECK.
     */
    @Override
    public final LiveData getRefreshTitle() {
        return refreshLabel;
    }
}
