/*
 * Holds search state for a paged search screen. setQuery stores the query text, and setFlags
 * builds a new paged LiveData that loads pages of 16 through CaseLambda and posts it into
 * resultHolder, which results follows through switchMap. Three CoroutineState holders track the
 * first load, the next pages and paging loads. Each holder is exposed as an error stream and as a
 * Boolean summary through StateMappers, and the base-class getters hand these streams to the
 * screen.
 */
package app.search11

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.viewModelScope
import app.auth.UserSessionRepository
import app.comic2.CaseLambda
import app.mappers.StateMappers
import app.paging.PagedLiveLists
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.search.GetSearchAllPaging
import errorlivedata.switchToErrors
import kotlin.jvm.internal.k_2

class SearchViewModel(
  val userViewModel: UserSessionRepository,
  val getSearchAllPaging: GetSearchAllPaging,
) : SearchViewModelBase() {

  val queryInput = MutableLiveData<String>()
  val queryText: LiveData<String>
    get() = queryInput

  val searchInput = MutableLiveData<Any>()

  val resultHolder = MutableLiveData<LiveData<PagedList<Any>>>()
  /**
   * switchMap follows whichever paged list was posted last, so observers of results keep one
   * subscription across searches.
   */
  @get:JvmName("getResultList") val results: LiveData<PagedList<Any>> = resultHolder.switchMap { it }

  val contentStatusMutable = MutableLiveData<CoroutineState>()
  val contentStatus: LiveData<CoroutineState.Error?> = contentStatusMutable.switchToErrors()
  val contentSummary = contentStatusMutable
    .map(StateMappers.CONTENT_START)

  init {
    contentStatusMutable.map(StateMappers.CONTENT_SUCCESS)
  }

  val pageStatusMutable = MutableLiveData<CoroutineState>()
  val pageStatus: LiveData<CoroutineState.Error?> = pageStatusMutable.switchToErrors()
  val pageSummary = pageStatusMutable
    .map(StateMappers.PAGE_NOT_SUCCESS)

  val pagingStatusMutable = MutableLiveData<CoroutineState>()
  val pagingStatus: LiveData<CoroutineState.Error?> = pagingStatusMutable.switchToErrors()
  val pagingSummary = pagingStatusMutable
    .map(StateMappers.PAGING_START)

  init {
    pagingStatusMutable.map(StateMappers.PAGING_SUCCESS)
  }


  // Set by the paged list: whether the search found nothing.
  val refreshTrigger = MutableLiveData(false)

  override fun getItems(): LiveData<PagedList<Any>> = results

  override fun getLoading(): LiveData<Boolean> = contentSummary

  override fun getFilters(): LiveData<Boolean> = pagingSummary

  override fun getEmpty(): LiveData<Boolean> = refreshTrigger

  override fun getError(): LiveData<CoroutineState.Error?> = contentStatus

  override fun getResults(): LiveData<CoroutineState.Error?> = pagingStatus

  // The all tab's retry (SearchResultClickListener) reads the first load's and the next pages' errors.
  fun getContentError(): LiveData<CoroutineState.Error?> = contentStatus

  fun getPageError(): LiveData<CoroutineState.Error?> = pageStatus

  override fun getSelection(): LiveData<Boolean> = pageSummary

  override fun getMutableState(): MutableLiveData<Any> = searchInput

  override fun getData(): LiveData<Any> = searchInput

  override fun setQuery(query: String) {
    k_2.setValueOnAnyThread(queryInput, query)
  }

  override fun setFlags(option: Boolean?, paging: Boolean) {
    val scope = viewModelScope

    // Marks the other state as settled and loads into the chosen one
    val pageablesMutable: MutableLiveData<CoroutineState> =
      if (paging) {
        // The holder this load does not use is set to Success first, so a state left from an
        // earlier search does not linger in it.
        contentStatusMutable.postValue(CoroutineState.Success)
        pagingStatusMutable
      } else {
        pagingStatusMutable.postValue(CoroutineState.Success)
        contentStatusMutable
      }

    val loader = CaseLambda(2, this, option)
    val pageSize = 16

    // Each page is fetched by offset and limit through loader.runCase, whose Flow is cast to
    // Flow<List<Any>>. Load state goes to the chosen holder and per-page state to
    // pageStatusMutable.
    val newData = PagedLiveLists.createPagedLiveDataUnbounded<Any>(
      scope,
      pageablesMutable,
      pageStatusMutable,
      refreshTrigger,
      pageSize,
      { offset, limit -> loader.runCase(offset, limit) as Flow<List<Any>> }
    )

    // postValue lets setFlags run off the main thread; results switches to the new list once the
    // value is dispatched.
    resultHolder.postValue(newData)
  }
}
