/*
 * Backs a genre screen. setKeyword loads the genre list into genres and reports progress through
 * genresStatus, and setAdultFilter builds a new paged books source on every call. Three more
 * status holders, startStatus, freeStatus and episodeStatus, are handed to the paging builder.
 * GenreStatePredicates and switchToErrors turn them into the boolean and error LiveData the screen
 * observes. Each getter returns the field named in its body, which can differ from the getter's
 * own name.
 */
package app.genre

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import app.actions2.ActionDispatcher
import app.auth.UserSessionRepository
import app.billing3.DispatchLambda
import app.books.BooksComicViewModel
import app.paging.PagedLiveLists
import app.push2.ResultMapper
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.domain.book.GetBooksComicPaging
import com.lorvarix.library.domain.genre.GetGenresWithAll
import errorlivedata.switchToErrors
import errorlivedata.switchLatest
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class GenreViewModel(
    override val userSession: UserSessionRepository,
    private val genresUseCase: GetGenresWithAll,
    private val booksUseCase: GetBooksComicPaging
): GenreBooksViewModel(), BooksComicViewModel {
    /**
     * Written by setGenre. It is read as a mutable holder through getScrollPosition and read-only
     * through the genre property.
     */
    private val genreSelection = MutableLiveData<Genre>()
    override fun getScrollPosition(): MutableLiveData<Genre> = genreSelection
    private val genres = MutableLiveData<List<Genre>>()
    override fun getPagingState(): MutableLiveData<List<Genre>> = genres
    private val genresStatus = MutableLiveData<CoroutineState>()
    private val empty: LiveData<CoroutineState.Error?> = genresStatus.switchToErrors()
    override fun getEmpty(): LiveData<CoroutineState.Error?> = empty
    private val error = genresStatus.map(ResultMapper.eleventhStartCheck)
    override fun getError(): LiveData<Any?> = error
    private val loading = genresStatus.map(ResultMapper.tenthSuccessCheck)
    override fun getLoading(): LiveData<Any?> = loading
    private val allChecked = MutableLiveData<Boolean>()
    override fun getSortState(): MutableLiveData<Boolean> = allChecked
    private val booksPaging = MutableLiveData<LiveData<PagedList<Any>>>()
    private val booksLiveData: LiveData<PagedList<Any>> = booksPaging.switchLatest()
    override fun getBooksLiveData(): LiveData<PagedList<Any>> = booksLiveData
    /**
     * Starts as Start, so before the first setAdultFilter call filterState maps to true and title
     * to false. The other status holders start empty, and LiveData mapped from them emits nothing
     * until a value is set.
     */
    private val startStatus = MutableLiveData<CoroutineState>(CoroutineState.Start)
    private val refreshState: LiveData<CoroutineState.Error?> = startStatus.switchToErrors()
    override fun getRefreshState(): LiveData<CoroutineState.Error?> = refreshState
    private val filterState: LiveData<Boolean> = startStatus.map(GenreStatePredicates.isStartState)
    override fun getFilterState(): LiveData<Boolean> = filterState
    private val title: LiveData<Boolean> = startStatus.map(GenreStatePredicates.isSuccessState)
    override fun getTitle(): LiveData<Boolean> = title
    private val episodeStatus = MutableLiveData<CoroutineState>()
    private val episodeStatusLive = episodeStatus.switchToErrors()
    /**
     * getGenres returns this same LiveData instance, so both getters see the same page-load error.
     */
    override fun getHasMore(): LiveData<CoroutineState.Error?> = episodeStatusLive
    // The footer row keeps the error of a failed page load from here.
    override fun getGenres(): LiveData<CoroutineState.Error?> = episodeStatusLive
    private val footer = episodeStatus.map(GenreStatePredicates.isNotSuccessState)
    /**
     * Returns selectedGenre, which becomes true once freeStatus holds Success.
     */
    override fun getFooter(): LiveData<Boolean> = selectedGenre
    private val freeStatus = MutableLiveData<CoroutineState>()
    private val freeStatusLive = freeStatus.switchToErrors()
    override fun getBooks(): LiveData<CoroutineState.Error?> = freeStatusLive
    /**
     * Index 4 makes this true only while freeStatus holds Start.
     */
    private val genreList: LiveData<Boolean> = freeStatus.map(GenreStatePredicates.isStartEpisode)
    override fun getGenreList(): LiveData<Boolean> = genreList
    private val selectedGenre = freeStatus.map(GenreStatePredicates.isSuccessEpisode)
    /**
     * Returns displayAll, which starts false. The same holder is passed to the paging builder and
     * exposed as adultFilter.
     */
    override fun getSelectedGenre(): LiveData<Boolean> = displayAll
    private val displayAll = MutableLiveData(false)

    // What the paging fetcher (DispatchLambda kind 3) reads.
    override val getBooksComicPaging: GetBooksComicPaging get() = booksUseCase
    override val genre: LiveData<Genre> get() = genreSelection
    override val adultFilter: LiveData<Boolean> get() = displayAll

    override fun setGenre(genre: Genre) {
        k_2.setValueOnAnyThread(genreSelection, genre)
    }

    override fun refresh() {
        // An unset value (null) or true stores false, and false stores true, so the first call
        // after construction stores false.
        k_2.setValueOnAnyThread(allChecked, allChecked.value == false)
    }

    /**
     * Example: setAdultFilter(true) marks startStatus Success, so title turns true and filterState
     * false, and freeStatus goes to the new paging source. false does the reverse and makes
     * getFooter true. The fetcher lambda builds a new DispatchLambda on each call and casts the
     * result to Flow, so any other result throws.
     */
    override fun setAdultFilter(ordering: Boolean) {
        // The chosen state is marked done; the other one drives the new paging source.
        (if (ordering) startStatus else freeStatus).postValue(CoroutineState.Success)
        // Every call posts a new paged LiveData, and booksLiveData switches to the latest one.
        // The number 32 is forwarded unchanged.
        booksPaging.postValue(
            PagedLiveLists.createPagedLiveDataUnbounded(
                viewModelScope,
                if (ordering) freeStatus else startStatus,
                episodeStatus,
                displayAll,
                32,
                { position: Int, loadSize: Int -> DispatchLambda(this, 3).invoke(position, loadSize) as Flow<*> }
            )
        )
    }

    override fun setKeyword(labelForAll: String) {
        // Each call runs its own collection in viewModelScope, which ends when the ViewModel is
        // cleared. An earlier call is not cancelled and keeps writing to the same genres and
        // genresStatus.
        viewModelScope.launch {
            // The session flag is read once, when the request is built. catch handles failures
            // from the request and onStart but not from collect, and stores an Error whose retry
            // runs ActionDispatcher kind 17 with this view model and the same label.
            genresUseCase.fetchGenresWithAll(
                labelForAll,
                userSession.isSessionActive()
            ).onStart {
                k_2.setValueOnAnyThread(genresStatus, CoroutineState.Start)
            }.catch { exception ->
                k_2.setValueOnAnyThread(
                    genresStatus,
                    CoroutineState.Error(
                        exception,
                        { ActionDispatcher(17, this@GenreViewModel, labelForAll).invoke() }
                    )
                )
            }.collect {
                // Each emission sets genres before Success, so a flow that emits several lists
                // reports Success after each one.
                k_2.setValueOnAnyThread(genres, it)
                k_2.setValueOnAnyThread(genresStatus, CoroutineState.Success)
            }
        }
    }
}
