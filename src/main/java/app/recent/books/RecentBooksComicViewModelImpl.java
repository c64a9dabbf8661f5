/*
 * Feeds the recent books screen through paired MutableLiveData inputs and derived LiveData
 * outputs. loadBooks builds a new paged LiveData with PagedLiveLists and posts it to dataInput,
 * from which data is derived through ErrorLiveDataUtils.switchLatest; the pager receives one of
 * two state streams, plus loadingInput and enabledInput. setAuthority posts to authorityInput, and
 * setOrder runs RecentBooksCollector in the view model scope. Because inputs are only posted,
 * these methods can be called from any thread, and observers see the values later on the main
 * thread.
 */
package app.recent.books;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import app.auth.UserSessionRepository;
import kotlinx.coroutines.CoroutineScope;
import kotlin.NoWhenBranchMatchedException;
import app.genre.GenreStatePredicates;
import app.paging.PagedLiveLists;
import app.runtime.RuntimeHelpers;
import errorlivedata.ErrorLiveDataUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder;
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference;
import com.lorvarix.library.domain.book.recent.comic.GetRecentBooksComicOrder;
import com.lorvarix.library.domain.book.recent.comic.GetRecentBooksComicPaging;
import com.lorvarix.library.domain.book.recent.comic.SetRecentBooksComicOrder;
import com.lorvarix.library.domain.genre.GetGenres;

public final class RecentBooksComicViewModelImpl extends RecentBooksComicViewModel {

    /**
     * authority and authorityInput are the same MutableLiveData; order with orderInput and enabled
     * with enabledInput pair up the same way.
     */
    public final MutableLiveData authority;

    public final MutableLiveData authorityInput;

    public final UserSessionRepository appPreferences;

    public final LiveData data;

    public final MutableLiveData dataInput;

    public final LiveData enabled;

    public final MutableLiveData enabledInput;

    /**
     * error and errorMapped both come from errorInput, just as paging and pagingMapped come from
     * pagingInput; whichever input loadBooks hands to the pager is where the pager's states
     * appear.
     */
    public final LiveData error;

    public final LiveData errorMapped;

    public final MutableLiveData errorInput;

    public final GetGenres getGenres;

    public final GetRecentBooksComicOrder getRecentBooksComicOrder;

    public final GetRecentBooksComicPaging getRecentBooksComicPaging;

    public final SetRecentBooksComicOrder setRecentBooksComicOrder;

    public final LiveData loading;

    public final LiveData loadingMapped;

    public final MutableLiveData loadingInput;

    public final MutableLiveData order;

    public final MutableLiveData orderInput;

    public final LiveData paging;

    public final LiveData pagingMapped;

    public final MutableLiveData pagingInput;

    public RecentBooksComicViewModelImpl(UserSessionRepository userSessionRepository, GetGenres getGenres, SetRecentBooksComicOrder setRecentBooksComicOrder, GetRecentBooksComicOrder getRecentBooksComicOrder, GetRecentBooksComicPaging getRecentBooksComicPaging) {
        this.appPreferences = userSessionRepository;
        this.getGenres = getGenres;
        this.setRecentBooksComicOrder = setRecentBooksComicOrder;
        this.getRecentBooksComicOrder = getRecentBooksComicOrder;
        this.getRecentBooksComicPaging = getRecentBooksComicPaging;
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.authorityInput = mutableLiveData;
        this.authority = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.orderInput = mutableLiveData2;
        this.order = mutableLiveData2;
        MutableLiveData mutableLiveData3 = new MutableLiveData();
        this.dataInput = mutableLiveData3;
        this.data = ErrorLiveDataUtils.switchLatest(mutableLiveData3);
        MutableLiveData mutableLiveData4 = new MutableLiveData();
        this.pagingInput = mutableLiveData4;
        this.paging = ErrorLiveDataUtils.switchToErrors(mutableLiveData4);
        this.pagingMapped = Transformations.map(mutableLiveData4, GenreStatePredicates.isStartFilterE);
        Transformations.map(mutableLiveData4, GenreStatePredicates.isSuccessFilterI);
        MutableLiveData mutableLiveData5 = new MutableLiveData();
        this.loadingInput = mutableLiveData5;
        this.loading = ErrorLiveDataUtils.switchToErrors(mutableLiveData5);
        this.loadingMapped = Transformations.map(mutableLiveData5, app.viewer.EpisodePredicate.IS_NOT_SUCCESS);
        MutableLiveData mutableLiveData6 = new MutableLiveData();
        this.errorInput = mutableLiveData6;
        this.error = ErrorLiveDataUtils.switchToErrors(mutableLiveData6);
        this.errorMapped = Transformations.map(mutableLiveData6, GenreStatePredicates.isStartFilterH);
        Transformations.map(mutableLiveData6, GenreStatePredicates.isSuccessFilterI);
        // enabled starts at false, so observers see false before loadBooks has built any pager.
        MutableLiveData mutableLiveData7 = new MutableLiveData(Boolean.FALSE);
        this.enabledInput = mutableLiveData7;
        this.enabled = mutableLiveData7;
    }

    @Override
    public LiveData getLoading() {
        return this.loading;
    }

    /**
     * loadingMapped is loadingInput mapped with EpisodePredicate.IS_NOT_SUCCESS, while loading is
     * its switchToErrors form.
     */
    @Override
    public LiveData getLoadingMapped() {
        return this.loadingMapped;
    }

    @Override
    public void setAuthority(RecentBooksPreference.Authority authority) {
        RuntimeHelpers.checkNotNullParameter(authority, "authority");
        // postValue hands the value to the main thread; if several calls land before it runs,
        // observers receive only the last one.
        this.authorityInput.postValue(authority);
    }

    @Override
    public void loadBooks(boolean refresh) {
        MutableLiveData mutableLiveData = this.dataInput;
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        MutableLiveData mutableLiveData2 = this.pagingInput;
        MutableLiveData mutableLiveData3 = this.errorInput;
        // One state stream is reset, the other one is handed to the pager
        if (refresh) {
            // With refresh true, pagingInput is set to Success and errorInput becomes the pager's
            // state stream, so refresh states show up in error and errorMapped.
            mutableLiveData2.postValue(CoroutineState.Success.INSTANCE);
            mutableLiveData2 = mutableLiveData3;
        } else if (refresh) {
            // unreachable branch of an exhaustive when
            throw new NoWhenBranchMatchedException();
        } else {
            // With refresh false, errorInput is set to Success instead, and pagingInput stays the
            // pager's state stream, feeding paging and pagingMapped.
            mutableLiveData3.postValue(CoroutineState.Success.INSTANCE);
        }
        // Every call builds a fresh paged LiveData in the view model scope with a new
        // VelsaRiaPagingFunction, sharing loadingInput and enabledInput with earlier pagers, and
        // posts it to dataInput for data.
        mutableLiveData.postValue(PagedLiveLists.createPagedLiveDataUnbounded(viewModelScope, mutableLiveData2, this.loadingInput, this.enabledInput, 16, new VelsaRiaPagingFunction(this)));
    }

    @Override
    public void setOrder(RecentBooksComicOrder recentBooksComicOrder) {
        // Nothing is posted to orderInput here; the chosen order goes only to
        // RecentBooksCollector, and each call launches a separate coroutine without cancelling
        // earlier ones.
        RuntimeHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new RecentBooksCollector(this, recentBooksComicOrder, null), 3);
    }

    @Override
    public MutableLiveData getAuthority() {
        return this.authority;
    }

    @Override
    public LiveData getData() {
        return this.data;
    }

    @Override
    public LiveData getPaging() {
        return this.paging;
    }

    @Override
    public MutableLiveData getOrder() {
        return this.order;
    }

    @Override
    public LiveData getError() {
        return this.error;
    }

    @Override
    public LiveData getEnabled() {
        return this.enabled;
    }

    @Override
    public LiveData getPagingMapped() {
        return this.pagingMapped;
    }

    @Override
    public LiveData getErrorMapped() {
        return this.errorMapped;
    }
}
