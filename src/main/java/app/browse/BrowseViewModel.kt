/*
 * Loads genres through setFilter and, for the selected genre, a ranking and a first page of books
 * through loadGenre. Each load writes its data and one CoroutineState, and every flag the layout
 * reads is mapped from that state or that data. The getters near the end hand out these same
 * LiveData objects, several of them under more than one name.
 */
package app.browse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth.UserSessionRepository
import app.books.GenreModel
import app.ui.components.FilterItem
import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.AdultKind
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.RankingComic
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.ranking.RankingSet
import com.lorvarix.library.domain.book.GetBooksComicPaging
import com.lorvarix.library.domain.genre.GetGenres
import com.lorvarix.library.domain.genre.GetGenresWithAll
import com.lorvarix.library.domain.ranking.GetBookRankingSet
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The books home: its genre filter, and for the selected genre the book ranking and the books.
 * The filter and the content each keep one CoroutineState that the layout reads.
 */
class BrowseViewModel(
    private val userViewModel: UserSessionRepository,
    private val store: Store,
    private val getGenres: GetGenres,
    private val getGenresWithAll: GetGenresWithAll,
    private val getBookRankingSet: GetBookRankingSet,
    private val getBooksComicPaging: GetBooksComicPaging
) : GenreListViewModel() {

    /**
     * Raw genre list as loaded; filterItems is derived from it, so writing here also updates the
     * filter row.
     */
    private val genres = MutableLiveData<List<Genre>>()
    /**
     * Each Genre is wrapped in a GenreModel under its own label; an ArrayList is built because the
     * getters expose that type.
     */
    private val filterItems: LiveData<ArrayList<FilterItem>> =
        genres.map { list -> ArrayList<FilterItem>(list.map { GenreModel(it.label, it) }) }
    private val selectedGenre = MutableLiveData<Genre>()
    private val ranking = MutableLiveData<List<RankingComic>>()
    private val books = MutableLiveData<List<Comic>>()
    /**
     * The content load currently running, kept so that loadGenre can cancel it before starting the
     * next one.
     */
    private var genreJob: Job? = null

    /**
     * filterState covers only the genre load and contentState only the books load, so a failure in
     * one leaves the other's flags as they are.
     */
    private val filterState = MutableLiveData<CoroutineState>()
    private val contentState = MutableLiveData<CoroutineState>()
    /**
     * Mirrors every filterState value; it is handed out through getGenresStateSource.
     */
    private val filterStateSource = MediatorLiveData<CoroutineState>().apply { addSource(filterState) { value = it } }

    /**
     * Example: Start gives loading true, loaded false and error null; an Error gives a non-null
     * error, so filterRetryVisible turns true.
     */
    private val filterError: LiveData<CoroutineState.Error?> = filterState.map { it as? CoroutineState.Error }
    private val filterLoading: LiveData<Boolean> = filterState.map { it == CoroutineState.Start }
    private val filtersLoaded: LiveData<Boolean> = filterState.map { it == CoroutineState.Success }
    private val contentError: LiveData<CoroutineState.Error?> = contentState.map { it as? CoroutineState.Error }
    private val contentLoading: LiveData<Boolean> = contentState.map { it == CoroutineState.Start }
    private val contentLoaded: LiveData<Boolean> = contentState.map { it == CoroutineState.Success }
    /**
     * Reads only books, so it has no value until the first books page arrives.
     */
    private val empty: LiveData<Boolean> = books.map { it.isEmpty() }
    private val filterRetryVisible: LiveData<Boolean> = filterError.map { it != null }

    /** Loads the genres, "all" first under the given label, and selects the first when none is selected. */
    override fun setFilter(filter: String) {
        viewModelScope.launch {
            filterState.value = CoroutineState.Start
            // The second argument tells the use case whether the session is active.
            getGenresWithAll.fetchGenresWithAll(filter, userViewModel.isSessionActive())
                .catch { filterState.value = CoroutineState.Error(it) { setFilter(filter) } }
                .collect { list ->
                    val loaded = (list as List<*>).filterIsInstance<Genre>()
                    genres.value = loaded
                    filterState.value = CoroutineState.Success
                    // Selects the first genre only when none is selected yet, so a reload keeps
                    // the current choice.
                    if (selectedGenre.value == null) loaded.firstOrNull()?.let { selectGenre(it) }
                }
        }
    }

    override fun selectGenre(genre: Genre) {
        selectedGenre.value = genre
    }

    /** Loads the book ranking and the first page of books of the genre. */
    override fun loadGenre(genreId: String) {
        // Cancelled first so that a late result for the previous genre cannot overwrite the new
        // one.
        genreJob?.cancel()
        genreJob = viewModelScope.launch {
            contentState.value = CoroutineState.Start
            val token = userViewModel.getAuthToken()
            // An adult user gets AdultKind.ALL; any other user gets KID.
            val adultKind = if (userViewModel.isAdult()) AdultKind.ALL else AdultKind.KID
            // A failed ranking yields an empty list and leaves contentState alone. Collect
            // suspends until the ranking flow ends, so the books load only starts after it.
            getBookRankingSet.getBookRankingSet(token, adultKind, store, genreId)
                .catch { ranking.value = emptyList() }
                .collect { set -> ranking.value = (set as RankingSet?)?.printed?.comics.orEmpty() }
            // Loads page 0 with BOOKS_PAGE_SIZE (30) items. On failure, the Error's retry calls
            // loadGenre again for the same id.
            getBooksComicPaging.getBooksComicPaging(token, genreId, userViewModel.isAdult(), 0, BOOKS_PAGE_SIZE)
                .catch { contentState.value = CoroutineState.Error(it) { loadGenre(genreId) } }
                .collect { list ->
                    books.value = (list as PagingResponse<*>).data.filterIsInstance<Comic>()
                    contentState.value = CoroutineState.Success
                }
        }
    }

    /**
     * The query is passed on as a genre id.
     */
    override fun setQuery(query: String) = loadGenre(query)

    /** Loads the selected genre again. */
    override fun setLoading(loading: Boolean) {
        // Ignores its argument, and does nothing while no genre is selected.
        selectedGenre.value?.let { loadGenre(it.id) }
    }

    /**
     * The same LiveData objects are exposed under several names; for example, getSyncError,
     * getRankingPaging and getRankingPagingData all return books.
     */
    override fun getUserId(): LiveData<Genre> = selectedGenre
    override fun getLegacyUser(): LiveData<ArrayList<FilterItem>> = filterItems
    override fun isAdult(): LiveData<List<RankingComic>> = ranking
    override fun getSyncError(): LiveData<List<Comic>> = books
    override fun getFilterError(): LiveData<CoroutineState.Error?> = filterError
    override fun getFilterLoading(): LiveData<Boolean> = filterLoading
    override fun getFiltersLoaded(): LiveData<Boolean> = filtersLoaded
    override fun getContentError(): LiveData<CoroutineState.Error?> = contentError
    override fun getContentLoading(): LiveData<Boolean> = contentLoading
    override fun getContentLoaded(): LiveData<Boolean> = contentLoaded
    override fun getEmpty(): LiveData<Boolean> = empty

    override fun getGenres(): LiveData<*> = filterItems
    override fun getGenresRetryVisible(): LiveData<*> = filterRetryVisible
    override fun getGenresState(): LiveData<*> = filterError
    override fun getGenresVisible(): LiveData<*> = filtersLoaded
    override fun getRankingItems(): LiveData<*> = ranking
    override fun getRankingPaging(): LiveData<*> = books
    override fun getRankingState(): LiveData<*> = contentError
    override fun getGenresData(): MutableLiveData<*> = genres
    override fun getRankingItemsData(): MutableLiveData<*> = ranking
    override fun getRankingPagingData(): MutableLiveData<*> = books
    override fun getGenresStateSource(): MediatorLiveData<*> = filterStateSource

    private companion object {
        const val BOOKS_PAGE_SIZE = 30
    }
}
