package app.search11

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth.AuthSession
import app.comic2.CaseLambda
import app.mappers.StateMappers
import app.paging.PagedLiveLists
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.search.GetSearchAllPaging
import errorlivedata.ErrorLiveDataUtils
import kotlin.jvm.internal.k_2

class SearchViewModel(
  val userViewModel: AuthSession,
  val getSearchAllPaging: GetSearchAllPaging,
) : SearchViewModelBase() {

  val queryInput = MutableLiveData<String>()
  val queryText: LiveData<String>
    get() = queryInput

  val searchInput = MutableLiveData<Any>()
  override val searchInputs: MutableLiveData<Any>
    get() = searchInput

  /**
   * Holds a LiveData of results rather than the results themselves, so each call to setFlags can
   * swap in a new paged source.
   */
  val resultHolder = MutableLiveData<LiveData<Result>>()
  override val results: ErrorLiveData<Result> =
    ErrorLiveDataUtils.switchToFilteredErrors(resultHolder)

  val contentStatusMutable = MutableLiveData<CoroutineState>()
  override val contentStatus: ErrorLiveData<CoroutineState> =
    ErrorLiveDataUtils.switchToErrors(contentStatusMutable)
  override val contentSummary = contentStatusMutable
    .map(StateMappers.CONTENT_START)

  init {
    contentStatusMutable.map(StateMappers.CONTENT_SUCCESS)
  }

  val pageStatusMutable = MutableLiveData<CoroutineState>()
  override val pageStatus: ErrorLiveData<CoroutineState> =
    ErrorLiveDataUtils.switchToErrors(pageStatusMutable)
  override val pageSummary = pageStatusMutable
    .map(StateMappers.PAGE_NOT_SUCCESS)

  val pagingStatusMutable = MutableLiveData<CoroutineState>()
  override val pagingStatus: ErrorLiveData<CoroutineState> =
    ErrorLiveDataUtils.switchToErrors(pagingStatusMutable)
  override val pagingSummary = pagingStatusMutable
    .map(StateMappers.PAGING_START)

  init {
    pagingStatusMutable.map(StateMappers.PAGING_SUCCESS)
  }


  val refreshTrigger = MutableLiveData<Any>()
  override val refreshEvents: MutableLiveData<*>
    get() = refreshTrigger

  override fun setQuery(query: String) {
    k_2.R(queryInput, query)
  }

  /**
   * Only one of content and paging status follows the load; the other is posted Success first, so
   * it never keeps a stale state from an earlier call.
   */
  override fun setFlags(option: Boolean?, paging: Boolean) {
    val scope = viewModelScope

    // Marks the other state as settled and loads into the chosen one
    val pageablesMutable: MutableLiveData<CoroutineState> =
      if (paging) {
        // postValue is applied later on the main thread, and several posts before that deliver
        // only the last value.
        contentStatusMutable.postValue(CoroutineState.Success)
        pagingStatusMutable
      } else {
        pagingStatusMutable.postValue(CoroutineState.Success)
        contentStatusMutable
      }

    val loader = CaseLambda(2, this, option)
    val pageSize = 16

    val newData = PagedLiveLists.createPagedLiveDataUnbounded(
      scope,
      pageablesMutable,
      pageStatusMutable,
      refreshTrigger,
      pageSize,
      loader
    )

    // Each call posts a new paged LiveData into resultHolder, so results is built from the latest
    // one.
    resultHolder.postValue(newData)
  }
}
