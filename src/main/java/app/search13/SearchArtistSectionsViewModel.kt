/*
 * Runs a paged artist-section search: the stored query and the filter feed a loader that setFilter
 * wraps in a new paged LiveData, and sections follows the newest one through switchMap. Three
 * CoroutineState LiveData track the section request, the detail request and each page load,
 * exposed filtered to errors or mapped through StateMappers. The count from each PagingResponse is
 * republished through mutableResult.
 */
package app.search13

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth.UserSessionRepository
import app.paging.PagedLiveLists
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.search.GetSearchArtistSectionsPaging
import errorlivedata.switchToErrors
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import app.mappers.StateMappers
import com.lorvarix.library.data.core.PagingResponse
import kotlinx.coroutines.flow.onEach

class SearchArtistSectionsViewModel(val userViewModel: UserSessionRepository, val getSearchArtistSectionsPaging: GetSearchArtistSectionsPaging) : BaseSearchArtistViewModel() {

    /**
     * Read only when a page loads, so a new query shows up at the next load, such as after
     * setFilter or refresh.
     */
    private val searchQuery = MutableLiveData<String>()
    override fun sectionState() = sectionsMapped

    override fun getData(): LiveData<CoroutineState.Error?> = detailTriggerLive
    /**
     * Handed to every paged list built in setFilter; getData exposes its errors and loadingState
     * its mapped states.
     */
    private val detailTrigger = MutableLiveData<CoroutineState>()
    private val detailTriggerLive = detailTrigger.switchToErrors()
    private val detailMapped = detailTrigger.map(StateMappers.PAGE_NOT_SUCCESS)

    /** The result count of the last page the server sent, for the header. */
    private val pagingRequest = MutableLiveData<Int>()
    private val pagingRequestLive = pagingRequest

    override fun pageState() = selected
    override fun refreshState() = detailRequestMapped

    override fun errorState() = detailRequestLive
    private val detailRequest = MutableLiveData<CoroutineState>()
    private val detailRequestLive = detailRequest.switchToErrors()
    private val detailRequestMapped = detailRequest.map(StateMappers.CONTENT_START)
    private val detailRequestSucceeded = detailRequest.map { it is CoroutineState.Success }

    fun loadingStateMapped() = sectionsMapped
    private val sectionsTrigger = MutableLiveData<CoroutineState>()
    private val sectionsTriggerLive = sectionsTrigger.switchToErrors()
    private val sectionsMapped = sectionsTrigger.map(StateMappers.PAGING_START)
    private val sectionsSucceeded = sectionsTrigger.map { it is CoroutineState.Success }
    /**
     * Holds the paged LiveData from the latest setFilter call; sections switches to it and stops
     * following the previous one.
     */
    private val sectionsSource = MutableLiveData<LiveData<PagedList<Any>>>()

    val sections: LiveData<PagedList<Any>> = sectionsSource.switchMap { it }
    override fun emptyState() = sections
    override fun resultState() = sectionsTriggerLive

    /**
     * With setFilter(null, true), sectionsTrigger gets Success, detailRequest tracks the load and
     * the null aka is sent as false.
     */
    override fun setFilter(aka: Boolean?, leaderOf: Boolean) {
        val viewModel = viewModelScope
        // One state is marked done, the other one tracks the new paging request
        val tempState = if (leaderOf) {
            sectionsTrigger.postValue(CoroutineState.Success)
            detailRequest
        } else {
            detailRequest.postValue(CoroutineState.Success)
            sectionsTrigger
        }
        // Each emission that is a PagingResponse posts its count to pagingRequest; other emissions
        // leave the count unchanged.
        sectionsSource.postValue(PagedLiveLists.createPagedLiveDataUnbounded<Any>(
            viewModel,
            tempState,
            detailTrigger,
            selected,
            16,
            { offset, page -> getSearchArtistSectionsPaging.getSearchArtistSectionsPaging(userViewModel.authToken, searchQuery.value.orEmpty(), aka ?: false, offset, page)
                .onEach { (it as? PagingResponse<*>)?.let { response -> pagingRequest.postValue(response.count) } } }
        ))
    }

    override fun mutableResult() = pagingRequestLive
    override fun loadingState() = detailMapped
    /**
     * Uses setValue, so it must run on the main thread.
     */
    override fun setQuery(query: String) {
        searchQuery.value = query
    }

    /** The query the sections were asked for. */
    val searchQueryLive: LiveData<String> get() = searchQuery

    override fun scrollToTop() {
        scrollTrigger.value = Unit
    }

    /** Drops the loaded pages, so the sections load again from the first page. */
    override fun refresh() {
        // Nothing happens while sections holds no paged list yet.
        sections.value?.dataSource?.invalidate()
    }

    /**
     * A null or empty keyword is ignored; a keyword that is not a String throws from the cast.
     */
    override fun insert(keyword: Any?) {
        val query = keyword as String?
        if (!query.isNullOrEmpty()) setQuery(query)
    }

    /** Emits when the screen should scroll its list back to the top. */
    val scrollTrigger = MutableLiveData<Unit>()

    /**
     * Passed to every paged list built in setFilter and exposed by pageState; starts as false.
     */
    private val selected = MutableLiveData(false)

}
