/*
 * Implements the tagged-comics view model. It keeps its injected session, environment, store and
 * use cases, and derives its label, count and loading views from three holders: genresLoading,
 * comicsLoading and loadingState. loadTaggedComics posts Success to one of the two loading
 * holders, builds paged data from a TaggedComicsSource for the given genre, and posts that paged
 * LiveData into genreSelection, which the UI reads through genreSelectionView. refresh hands
 * viewModelScope and a new RefreshTagDetailLoad to d_2.launch. setPreference only posts into
 * preferenceInput, and the title comes from a ModuleProvider built with this view model.
 */
package app.tag.detail;

import app.actions2.ModuleProvider;

import app.auth.UserSessionRepository;

import app.comic4.ServerEnvironment;

import app.coin.viewmodel.ResultSelector;

import app.paging.PagedLiveLists;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.tag.TagDetailPreference;
import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.tag.detail.GetTagDetailPreference;
import com.lorvarix.library.domain.tag.detail.GetTaggedComics;

import errorlivedata.ErrorLiveDataUtils;

import kotlin.Lazy;

import kotlinx.coroutines.CoroutineScope;

import app.di7.d_2;

import kotlin.NoWhenBranchMatchedException;

public final class TagDetailViewModelImpl extends TagDetailViewModelContract {
    public final UserSessionRepository userViewModel;
    public final ServerEnvironment repository;
    public final Store store;
    public final GetGenres getGenres;
    public final GetTagDetailPreference getPreference;
    public final GetTaggedComics getTaggedComics;
    /**
     * This is held as a kotlin Lazy, so getTitle reaches the title LiveData through getValue
     * rather than through a plain field.
     */
    public final Lazy titleLazy;
    public final TagDetailPreference preference;
    public final MutableLiveData preferenceInput;
    public final MutableLiveData preferenceInputView;
    public final MutableLiveData genreSelection;
    public final LiveData genreSelectionView;
    public final MutableLiveData genresLoading;
    public final MutableLiveData comicsLoading;
    public final MutableLiveData loadingState;
    public final MutableLiveData loadingFlag;
    public final LiveData genresCountView;
    public final LiveData filterLabelView;
    public final LiveData orderLabelView;
    public final LiveData genresLoadingView;
    public final LiveData comicsLoadingView;
    public final LiveData loadingView;
    public final LiveData titleView;
    public final LiveData comicsCountView;
    public final MutableLiveData enabledFlag;

    public TagDetailViewModelImpl(UserSessionRepository authSession, ServerEnvironment repository, Store store, GetGenres getGenres, GetTagDetailPreference getTagDetailPreference, GetTaggedComics getTaggedComics) {
        this.userViewModel = authSession;
        this.repository = repository;
        this.store = store;
        this.getGenres = getGenres;
        this.getPreference = getTagDetailPreference;
        this.getTaggedComics = getTaggedComics;
        this.titleLazy = d_2.lazy(new ModuleProvider(this, 25));

        // The preference is set to Filter.All with Order.Popular, the same default the tag-detail
        // error handler posts. preferenceInput is not seeded with it and starts with no value.
        this.preference = new TagDetailPreference(TagDetailPreference.Filter.All, TagDetailPreference.Order.Popular);

        this.preferenceInput = new MutableLiveData();
        // preferenceInputView is the same object as preferenceInput, so getPreferenceInput exposes
        // exactly the holder setPreference posts to.
        this.preferenceInputView = this.preferenceInput;
        this.genreSelection = new MutableLiveData();
        // genreSelection holds the paged LiveData objects built by loadTaggedComics, one per call,
        // not the items themselves. genreSelectionView is derived from it by
        // ErrorLiveDataUtils.switchLatest.
        this.genreSelectionView = ErrorLiveDataUtils.switchLatest(this.genreSelection);
        this.genresLoading = new MutableLiveData();
        this.comicsLoading = new MutableLiveData();

        this.loadingState = new MutableLiveData();
        // loadingFlag starts at FALSE, unlike the other holders, which start empty. As a result,
        // enabledFlag has a value before any load runs.
        this.loadingFlag = new MutableLiveData(Boolean.FALSE);

        // genresLoading feeds three views: genresCountView through switchToErrors, plus
        // filterLabelView and orderLabelView mapped with the SUCCESS_CHECK_LAST and
        // START_CHECK_TAIL selectors.
        this.genresCountView = ErrorLiveDataUtils.switchToErrors(this.genresLoading);
        this.filterLabelView = Transformations.map(this.genresLoading, ResultSelector.SUCCESS_CHECK_LAST);
        this.orderLabelView = Transformations.map(this.genresLoading, ResultSelector.START_CHECK_TAIL);
        // loadingState, which also goes to every pager, feeds genresLoadingView and
        // comicsLoadingView. comicsLoading, in turn, feeds loadingView, titleView and
        // comicsCountView.
        this.genresLoadingView = ErrorLiveDataUtils.switchToErrors(this.loadingState);
        this.comicsLoadingView = Transformations.map(this.loadingState, ResultSelector.NOT_SUCCESS_CHECK_TAIL);
        this.loadingView = ErrorLiveDataUtils.switchToErrors(this.comicsLoading);
        this.titleView = Transformations.map(this.comicsLoading, ResultSelector.START_CHECK_END);
        this.comicsCountView = Transformations.map(this.comicsLoading, ResultSelector.SUCCESS_CHECK_TAIL);
        // enabledFlag is an alias of loadingFlag, the same flag object passed to each pager in
        // loadTaggedComics.
        this.enabledFlag = this.loadingFlag;
    }

    @Override
    public final LiveData getGenresLoadingView() {
        return this.genresLoadingView;
    }

    @Override
    public final LiveData getComicsLoadingView() {
        return this.comicsLoadingView;
    }

    @Override
    public final void setPreference(TagDetailPreference preference) {
        d_2.checkNotNullParameter(preference, "preference");
        this.preferenceInput.postValue(preference);
    }

    @Override
    public final void refresh() {
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        RefreshTagDetailLoad refreshLoad = new RefreshTagDetailLoad(this);
        // Each refresh builds a new RefreshTagDetailLoad bound to this view model.
        d_2.launch(viewModelScope, null, null, refreshLoad, 3);
    }

    @Override
    public final void loadTaggedComics(String genre, boolean key) {
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        MutableLiveData genresLoadingMut = this.genresLoading;
        MutableLiveData comicsLoadingMut = this.comicsLoading;
        MutableLiveData pagingSwitchResults;
        // When key is true, genresLoading gets Success and comicsLoading becomes the result holder
        // given to the pager. When key is false the roles swap. For example, loadTaggedComics(g,
        // false) posts Success to comicsLoading and hands genresLoading to the pager.
        if (key) {
            genresLoadingMut.postValue(CoroutineState.Success.INSTANCE);
            pagingSwitchResults = comicsLoadingMut;
        } else {
            if (key) {
                throw new NoWhenBranchMatchedException();
            }
            comicsLoadingMut.postValue(CoroutineState.Success.INSTANCE);
            pagingSwitchResults = genresLoadingMut;
        }
        TaggedComicsSource source = new TaggedComicsSource(this, genre);
        // Every call shares loadingState and loadingFlag with earlier pagers, and only the result
        // holder changes with key. The source is a new TaggedComicsSource for this genre.
        LiveData paged = PagedLiveLists.createPagedLiveDataUnbounded(viewModelScope, pagingSwitchResults, this.loadingState, this.loadingFlag, 16, source);
        // postValue replaces the paged LiveData held by genreSelection, and delivery happens on
        // the main thread, so this method may be called from any thread.
        this.genreSelection.postValue(paged);
    }

    @Override
    public final LiveData getGenreSelectionView() {
        return this.genreSelectionView;
    }

    @Override
    public final LiveData getGenresCountView() {
        return this.genresCountView;
    }

    @Override
    public final MutableLiveData getPreferenceInput() {
        return this.preferenceInputView;
    }

    @Override
    public final LiveData getLoadingView() {
        return this.loadingView;
    }

    @Override
    public final LiveData getEnabledFlag() {
        return this.enabledFlag;
    }

    @Override
    public final LiveData getTitle() {
        // The cast is needed because titleLazy is a raw Lazy.
        return (LiveData) this.titleLazy.getValue();
    }

    @Override
    public final LiveData getOrderLabelView() {
        return this.orderLabelView;
    }

    @Override
    public final LiveData getFilterLabelView() {
        return this.filterLabelView;
    }

    @Override
    public final LiveData getComicsCountView() {
        return this.comicsCountView;
    }

    @Override
    public final LiveData getTitleView() {
        return this.titleView;
    }
}
