package app.search2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import app.auth.UserSessionRepository
import app.mappers.StateMappers
import app.paging.PagedLiveLists
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.domain.search.GetSearchPublisherSectionsPaging
import errorlivedata.switchToErrors
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.k_2

/**
 * Its filter, load and follow states all sit in LiveData, so observers created by a recreated
 * screen get the last values again.
 */
class SearchPublishersViewModel(
    private val userViewModel: UserSessionRepository,
    private val searchPublisherSectionsPaging: GetSearchPublisherSectionsPaging
) : SearchPublisherSectionsViewModel() {

    override fun search(query: String) {
        k_2.setValueOnAnyThread(queryInput, query)
    }

    /**
     * queryState and queryOutput are the same object as queryInput, so a value set through one is
     * seen through all.
     */
    val queryInput = MutableLiveData<String>()
    val queryOutput: LiveData<String>
        get() = queryInput

    override fun getQueryState(): MutableLiveData<String> = queryInput

    /**
     * Holds a LiveData of sections rather than the sections themselves, so each setFilter call can
     * swap in a new paged source.
     */
    private val sectionsSource = MutableLiveData<LiveData<PagedList<Any>>>()
    private val sections: LiveData<PagedList<Any>> = sectionsSource.switchMap { it }

    // The first load of a search, a pull-to-refresh load, and the pages after the first.
    private val contentState = MutableLiveData<CoroutineState>()
    private val refreshState = MutableLiveData<CoroutineState>()
    private val pageState = MutableLiveData<CoroutineState>()

    // Set by the paged list: whether the search found nothing.
    private val empty = MutableLiveData(false)
    /** The result count of the last page the server sent, for the header. */
    private val resultCount = MutableLiveData<Int>()

    override fun getData(): LiveData<PagedList<Any>> = sections

    override fun getSectionsResult(): LiveData<Int> = resultCount

    override fun getEmptyState(): LiveData<Boolean> = empty

    override fun getErrorState(): LiveData<CoroutineState.Error?> = contentState.switchToErrors()

    override fun getLoadingState(): LiveData<CoroutineState.Error?> = pageState.switchToErrors()

    override fun getSectionsState(): LiveData<Boolean> = pageState.map(StateMappers.PAGE_NOT_SUCCESS)

    override fun getPagingState(): LiveData<Boolean> = contentState.map(StateMappers.CONTENT_START)

    override fun getRefreshState(): LiveData<Boolean> = refreshState.map(StateMappers.PAGING_START)

    /**
     * Only one of the first-load and refresh states follows the load; the other is posted Success
     * first, so it never keeps a stale state from an earlier call.
     */
    override fun setFilter(adult: Boolean?, refresh: Boolean) {
        val trigger = if (refresh) {
            contentState.postValue(CoroutineState.Success)
            refreshState
        } else {
            refreshState.postValue(CoroutineState.Success)
            contentState
        }
        // Each call builds a fresh unbounded paged source with page size 16; the query is read
        // when a page loads, so an unset query loads as an empty string and a null adult as false.
        val data = PagedLiveLists.createPagedLiveDataUnbounded<Any>(
            viewModelScope,
            trigger,
            pageState,
            empty,
            16
        ) { page, size ->
            searchPublisherSectionsPaging.getSearchPublisherSectionsPaging(
                userViewModel.getAuthToken(), queryInput.value.orEmpty(), adult ?: false, page, size
            ).onEach { (it as? PagingResponse<*>)?.let { response -> resultCount.postValue(response.count) } }
        }
        // With postValue, only the last value posted before the main thread runs is delivered.
        sectionsSource.postValue(data)
    }
}
