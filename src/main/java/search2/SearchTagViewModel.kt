package search2

import app.auth.UserSessionRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.comic2.CaseLambda
import errorlivedata.ErrorLiveDataUtils
import app.pages.StatePredicate
import app.paging.PagedLiveLists
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.search.GetSearchTagSectionsPaging

/**
 * Serves search-tag sections as paged live data. Each load reports to the refresh trigger or the
 * first-page trigger, depending on whether it is a refresh.
 */
class SearchTagViewModel(
    val userViewModel: UserSessionRepository,
    val getSearchTagSectionsPaging: GetSearchTagSectionsPaging
) : SearchTagSectionsBaseViewModel() {
    private val queryInput = MutableLiveData<String>()
    val query: MutableLiveData<String> = queryInput

    private val sectionsTrigger = MutableLiveData<Any>()
    override val sections = sectionsTrigger

    private val pagingResult = MutableLiveData<Any>()
    override val pagingResults =
        ErrorLiveDataUtils.switchToFilteredErrors(pagingResult)

    private val firstPageTrigger = MutableLiveData<Any>()
    override val firstPageState =
        ErrorLiveDataUtils.switchToErrors(firstPageTrigger)
    /**
     * firstPageState and firstPageItems both read firstPageTrigger, so one posted state updates
     * both.
     */
    override val firstPageItems = Transformations.map(firstPageTrigger, StatePredicate.FIRST_PAGE_ITEMS)

    init {
        Transformations.map(firstPageTrigger, StatePredicate.FIRST_PAGE_SUCCESS)
    }

    private val nextPageTrigger = MutableLiveData<Any>()
    override val nextPageState =
        ErrorLiveDataUtils.switchToErrors(nextPageTrigger)
    override val nextPageItems = Transformations.map(nextPageTrigger, StatePredicate.NEXT_PAGE_ITEMS)

    private val refreshTrigger = MutableLiveData<Any>()
    override val refreshState =
        ErrorLiveDataUtils.switchToErrors(refreshTrigger)
    override val refreshItems = Transformations.map(refreshTrigger, StatePredicate.REFRESH_ITEMS)

    init {
        Transformations.map(refreshTrigger, StatePredicate.REFRESH_SUCCESS)
    }

    private val retryTrigger = MutableLiveData<Any>()
    override val retry = retryTrigger


    override fun setQuery(query: String) {
        kotlin.jvm.internal.k_2.R(queryInput, query)
    }

    /**
     * Every call posts a new paged source. A null filter is passed on to the page loader
     * unchanged.
     */
    override fun setFiltering(filter: Boolean?, refresh: Boolean) {
        // The state that is not driving this load is reset to success.
        val loadState = if (refresh) {
            firstPageTrigger.postValue(CoroutineState.Success)
            refreshTrigger
        } else {
            refreshTrigger.postValue(CoroutineState.Success)
            firstPageTrigger
        }
        // The new source replaces the previous one. nextPageTrigger and retryTrigger are shared by
        // every source posted here.
        pagingResult.postValue(
            PagedLiveLists.createPagedLiveDataUnbounded(
                viewModelScope,
                loadState,
                nextPageTrigger,
                retryTrigger,
                16,
                CaseLambda(6, this, filter)
            )
        )
    }
}
