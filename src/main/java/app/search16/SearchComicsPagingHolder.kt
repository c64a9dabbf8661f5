package app.search16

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
import com.lorvarix.library.domain.search.GetSearchComicsPaging
import errorlivedata.switchToErrors
import kotlinx.coroutines.flow.onEach

/**
 * The comics tab of the search results: pages the comics found for the query, 16 at a time. The
 * first page and the following pages report their states apart, so the screen can show the
 * refresh indicator for the one and the loading footer for the other.
 */
class SearchComicsPagingHolder(
    val userViewModel: UserSessionRepository,
    val getSearchComicsPaging: GetSearchComicsPaging
) : SearchViewModel() {

    private val searchQuery = MutableLiveData<String>()

    /** State of the first page of the current list. */
    private val firstPage = MutableLiveData<CoroutineState>()
    private val firstPageErrors = firstPage.switchToErrors()

    /** State of each further page. */
    private val nextPage = MutableLiveData<CoroutineState>()
    private val nextPageErrors = nextPage.switchToErrors()
    private val nextPageLoading = nextPage.map(StateMappers.PAGING_START)

    private val empty = MutableLiveData(false)
    /** The result count of the last page the server sent. */
    private val resultCount = MutableLiveData<Int>()
    private val scrollTrigger = MutableLiveData<Unit>()

    private val comicsSource = MutableLiveData<LiveData<PagedList<Any>>>()
    private val comics: LiveData<PagedList<Any>> = comicsSource.switchMap { it }

    override fun getQuery(): MutableLiveData<String> = searchQuery

    /** The query the list was asked for. */
    val queryLive: LiveData<String> get() = searchQuery

    /** Keeps the query; the next setFilter loads the list for it. */
    override fun search(query: String) {
        searchQuery.value = query
    }

    override fun getEmptyState(): LiveData<Boolean> = empty
    override fun getErrorState(): LiveData<CoroutineState.Error?> = firstPageErrors
    /** The binding shows the empty result on this flag: true once the first page brought nothing. */
    override fun getLoadingState(): LiveData<Boolean> = empty
    /** This tab offers no suggestions of its own: the query it searched stands for them. */
    override fun getSuggestions(): LiveData<String> = searchQuery
    override fun getPagingData(): LiveData<PagedList<Any>> = comics
    override fun getScrollToTop(): LiveData<Unit> = scrollTrigger
    override fun getSearchResults(): LiveData<Boolean> = nextPageLoading
    override fun getResultCount(): LiveData<Int> = resultCount

    override fun scrollToTop() {
        scrollTrigger.value = Unit
    }

    /** Drops the loaded pages, so the list loads again from the first page. */
    override fun refresh() {
        comics.value?.dataSource?.invalidate()
    }

    override fun insert(keyword: Any?) {
        val query = keyword as String?
        if (!query.isNullOrEmpty()) search(query)
    }

    /** The error of the last page load after the first, for the footer's retry. */
    override fun getData(): LiveData<CoroutineState.Error?> = nextPageErrors

    /**
     * Starts a new list for the current query; an unset query loads as an empty string and a null
     * isKid as false.
     */
    override fun setFilter(isKid: Boolean?, global: Boolean) {
        comicsSource.postValue(PagedLiveLists.createPagedLiveDataUnbounded<Any>(
            viewModelScope,
            firstPage,
            nextPage,
            empty,
            16,
            { offset, size ->
                getSearchComicsPaging.getSearchComicsPaging(
                    userViewModel.authToken, searchQuery.value.orEmpty(), isKid ?: false, offset, size
                ).onEach { (it as? PagingResponse<*>)?.let { page -> resultCount.postValue(page.count) } }
            }
        ))
    }
}
