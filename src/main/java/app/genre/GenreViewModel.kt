package app.genre

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.actions2.ActionDispatcher
import app.auth.UserSessionRepository
import app.billing3.DispatchLambda
import app.paging.createPagedLiveDataUnbounded
import app.push2.ResultMapper
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.domain.book.GetBooksComicPaging
import com.lorvarix.library.domain.genre.GetGenresWithAll
import errorlivedata.switchToErrors
import errorlivedata.switchToFilteredErrors
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class GenreViewModel(
    private val userSession: UserSessionRepository,
    private val genresUseCase: GetGenresWithAll,
    private val booksUseCase: GetBooksComicPaging
): GenreBooksViewModel() {
    private val genreSelection = MutableLiveData<Genre>()
    override val scrollPosition: MutableLiveData<Genre> = genreSelection
    private val genres = MutableLiveData<List<Genre>>()
    override val pagingState: MutableLiveData<List<Genre>> = genres
    private val genresStatus = MutableLiveData<CoroutineState>()
    override val empty: LiveData<CoroutineState> = genresStatus.switchToErrors()
    override val error = genresStatus.map(ResultMapper.successState28)
    override val loading = genresStatus.map(ResultMapper.startState29)
    private val allChecked = MutableLiveData<Boolean>()
    override val sortState: MutableLiveData<Boolean> = allChecked
    private val booksPaging = MutableLiveData<LiveData<Any>>()
    override val booksLiveData: LiveData<LiveData<Any>> = booksPaging.switchToFilteredErrors()
    /**
     * This starts as Start, so filterState is true and title is false before any ordering is
     * chosen.
     */
    private val startStatus = MutableLiveData<CoroutineState>(CoroutineState.Start)
    override val refreshState: LiveData<CoroutineState> = startStatus.switchToErrors()
    override val filterState: LiveData<Boolean> = startStatus.map(GenreStatePredicates.isStartState)
    override val title: LiveData<Boolean> = startStatus.map(GenreStatePredicates.isSuccessState)
    private val episodeStatus = MutableLiveData<CoroutineState>()
    private val episodeStatusLive = episodeStatus.switchToErrors()
    override val hasMore: LiveData<CoroutineState> = episodeStatusLive
    override val footer = episodeStatus.map(GenreStatePredicates.isNotSuccessState)
    private val freeStatus = MutableLiveData<CoroutineState>()
    private val freeStatusLive = freeStatus.switchToErrors()
    override val books = freeStatusLive
    override val genreList: LiveData<Boolean> = freeStatus.map(GenreStatePredicates.isStartEpisode)
    override val selectedGenre = freeStatus.map(GenreStatePredicates.isSuccessEpisode)
    private val displayAll = MutableLiveData(false)
    override val selectAll: LiveData<Boolean> = displayAll

    override fun setGenre(genre: Genre) {
        k_2.R(genreSelection, genre)
    }

    override fun refresh() {
        // This toggles the value: false becomes true and true becomes false. A value that was
        // never set (null) is not equal to false, so it becomes false.
        k_2.R(allChecked, allChecked.value == false)
    }

    /**
     * With ordering true, startStatus is marked Success and freeStatus feeds the new source. With
     * false, the roles swap. Both use postValue, so observers see the updates later and in posting
     * order.
     */
    override fun setOrdering(ordering: Boolean) {
        // The chosen state is marked done; the other one drives the new paging source.
        (if (ordering) startStatus else freeStatus).postValue(CoroutineState.Success)
        // Every call posts a new paged LiveData, and booksLiveData passes it through
        // switchToFilteredErrors. The number 32 is forwarded unchanged.
        booksPaging.postValue(
            viewModelScope.createPagedLiveDataUnbounded(
                if (ordering) freeStatus else startStatus,
                episodeStatus,
                displayAll,
                32,
                DispatchLambda(this, 3)
            )
        )
    }

    override fun setKeyword(labelForAll: String) {
        // A failure posts Error carrying an ActionDispatcher built with the same keyword. Earlier
        // emissions are kept in genres.
        viewModelScope.launch {
            genresUseCase.fetchGenresWithAll(
                labelForAll,
                userSession.isSessionActive
            ).onStart {
                // Start is posted before the first emission, so loading turns on before any genres
                // arrive.
                k_2.R(genresStatus, CoroutineState.Start)
            }.catch { exception ->
                k_2.R(
                    genresStatus,
                    CoroutineState.Error(
                        exception,
                        ActionDispatcher(17, this@GenreViewModel, labelForAll)
                    )
                )
            }.collect {
                // The list is set before Success, so anything reacting to Success already finds
                // the current genres. This runs for every emitted list.
                k_2.R(genres, it)
                k_2.R(genresStatus, CoroutineState.Success)
            }
        }
    }
}
