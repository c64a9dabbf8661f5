package app.search2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth.UserSessionRepository
import app.paging.PagedLiveLists
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.search.GetSearchPublisherSectionsPaging
import errorlivedata.switchToErrors
import errorlivedata.switchToFilteredErrors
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
        k_2.R(queryInput, query)
    }

    /**
     * queryState is the same object as queryInput, so a value set through either is seen through
     * both.
     */
    val queryInput = MutableLiveData<String>()
    val queryState: MutableLiveData<String> = queryInput
    private val loadTrigger = MutableLiveData<Unit>()
    override val loadTriggerOutput: MutableLiveData<Unit> = loadTrigger
    private val publisherState = MutableLiveData<LiveData<CoroutineState<PublisherSectionItems>>>()
    override val publisherStateOutput: LiveData<CoroutineState<PublisherSectionItems>> =
        publisherState.switchToFilteredErrors()

    private val sectionsTrigger = MutableLiveData<CoroutineState<*>>()
    override val sectionsResult: LiveData<AppResult<SectionItems>> = sectionsTrigger.switchToErrors()
    /**
     * sectionsState and sectionsData are both derived from sectionsTrigger, so one posted state
     * updates both.
     */
    override val sectionsState: LiveData<CoroutineState<SectionItems>> = sectionsTrigger.map { it.start<SectionItems>() }
    val sectionsData = sectionsTrigger.map { it.successOrNull() }

    private val pagingTrigger = MutableLiveData<CoroutineState<*>>()
    override val pagingResult: LiveData<AppResult<PagedList<ComicCategory>>> = pagingTrigger.switchToErrors()
    override val pagingState: LiveData<CoroutineState<PagedList<ComicCategory>>> = pagingTrigger.map { it.start<PagedList<ComicCategory>>() }

    private val publisherPagingTrigger = MutableLiveData<CoroutineState<*>>()
    override val publisherPagingResult: LiveData<AppResult<PagedList<ComicCategory>>> = publisherPagingTrigger.switchToErrors()
    override val publisherPagingState: LiveData<CoroutineState<PagedList<ComicCategory>>> = publisherPagingTrigger.map { it.start<PagedList<ComicCategory>>() }
    val publisherPagingData = publisherPagingTrigger.map { it.successOrNull() }

    private val followTrigger = MutableLiveData<CoroutineState<*>>()
    /**
     * Exposed as the trigger itself, so observers see every state the paging helper posts for
     * follow actions.
     */
    override val followResult: LiveData<CoroutineState<*>> = followTrigger

    override fun setFilter(keyword: Boolean?, isSearch: Boolean) {
        // One state source is marked as finished, the other one follows the paging
        val trigger = when {
            isSearch -> {
                sectionsTrigger.postValue(CoroutineState.Success)
                publisherPagingTrigger
            }
            else -> {
                publisherPagingTrigger.postValue(CoroutineState.Success)
                sectionsTrigger
            }
        }
        // Each call builds a fresh unbounded paged source with page size 16. The loader ignores
        // both lambda arguments and always loads with the keyword captured here.
        val data = PagedLiveLists.createPagedLiveDataUnbounded(
            viewModelScope,
            trigger,
            pagingTrigger,
            followTrigger,
            16
        ) { _, _ ->
            searchPublisherSectionsPaging.load(keyword)
        }
        // Replaces the LiveData that publisherStateOutput follows. With postValue, only the last
        // value posted before the main thread runs is delivered.
        publisherState.postValue(data)
    }
}
