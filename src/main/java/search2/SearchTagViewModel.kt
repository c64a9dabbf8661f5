/*
 * Drives a paged search of tag sections: setQuery records the query, and setFiltering starts a new
 * paged load. pagingResult holds the current paged LiveData, and switchMap makes getData follow
 * whichever list was posted last. Each load-state stream is split into errors via switchToErrors
 * and a Boolean via a StateMappers function, so one CoroutineState post updates both getters.
 */
package search2

import app.auth.UserSessionRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import app.mappers.StateMappers
import errorlivedata.switchToErrors
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.viewModelScope
import app.comic2.CaseLambda
import app.paging.PagedLiveLists
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.search.GetSearchTagSectionsPaging

class SearchTagViewModel(
    val userViewModel: UserSessionRepository,
    val getSearchTagSectionsPaging: GetSearchTagSectionsPaging
) : SearchTagSectionsBaseViewModel() {
    private val queryInput = MutableLiveData<String>()
    @JvmField val query: MutableLiveData<String> = queryInput

    private val sectionsTrigger = MutableLiveData<Int>()
    override fun getTagSectionsState(): MutableLiveData<Int> = sectionsTrigger

    private val pagingResult = MutableLiveData<LiveData<PagedList<Any>>>()
    /**
     * switchMap drops the previous list's source when a new one is posted; after two setFiltering
     * calls, getData only delivers pages from the second.
     */
    private val pagingResults: LiveData<PagedList<Any>> = pagingResult.switchMap { it }
    override fun getData(): LiveData<PagedList<Any>> = pagingResults

    private val firstPageTrigger = MutableLiveData<CoroutineState>()
    /**
     * The first-page state feeds getQueryResult with its errors and getLoading with the
     * CONTENT_START flag.
     */
    private val firstPageState = firstPageTrigger.switchToErrors()
    override fun getQueryResult(): LiveData<CoroutineState.Error?> = firstPageState
    private val firstPageItems = firstPageTrigger.map(StateMappers.CONTENT_START)
    override fun getLoading(): LiveData<Boolean> = firstPageItems

    private val nextPageTrigger = MutableLiveData<CoroutineState>()
    /**
     * Later pages post here: getSearchEvents carries their errors, and getTagSections carries the
     * PAGE_NOT_SUCCESS flag.
     */
    private val nextPageState = nextPageTrigger.switchToErrors()
    override fun getSearchEvents(): LiveData<CoroutineState.Error?> = nextPageState
    private val nextPageItems = nextPageTrigger.map(StateMappers.PAGE_NOT_SUCCESS)
    override fun getTagSections(): LiveData<Boolean> = nextPageItems

    private val refreshTrigger = MutableLiveData<CoroutineState>()
    private val refreshState = refreshTrigger.switchToErrors()
    override fun getSelected(): LiveData<CoroutineState.Error?> = refreshState
    private val refreshItems = refreshTrigger.map(StateMappers.PAGING_START)
    /** The binding's loading indicator and the pull-to-refresh spinner show on this start flag. */
    override fun getEmpty(): LiveData<Boolean> = refreshItems

    // Set by the paged list: whether the search found nothing; the binding shows the empty result
    // on it.
    private val retryTrigger = MutableLiveData(false)
    override fun getErrors(): LiveData<Boolean> = retryTrigger


    override fun setQuery(query: String) {
        kotlin.jvm.internal.k_2.setValueOnAnyThread(queryInput, query)
    }

    override fun setFiltering(filter: Boolean?, refresh: Boolean) {
        // The state that is not driving this load is reset to success.
        val loadState = if (refresh) {
            firstPageTrigger.postValue(CoroutineState.Success)
            refreshTrigger
        } else {
            refreshTrigger.postValue(CoroutineState.Success)
            firstPageTrigger
        }
        // The loader captures filter, and each page request calls runCase with the offset and
        // limit; a result that is not a Flow throws on the cast.
        val loader = CaseLambda(6, this, filter)
        // postValue delivers later on the main thread, so if setFiltering runs twice before that,
        // only the newer paged list reaches switchMap.
        pagingResult.postValue(
            PagedLiveLists.createPagedLiveDataUnbounded<Any>(
                viewModelScope,
                loadState,
                nextPageTrigger,
                retryTrigger,
                16
            ) { offset, limit -> loader.runCase(offset, limit) as Flow<*> }
        )
    }
}
