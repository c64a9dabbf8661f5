/*
 * Holds the state of a recents list as LiveData and exposes it through the base class's getters.
 * setSelectAll builds a paged LiveData for the current keyword and preference and posts it into
 * pagedListSource, and switchMap forwards only the newest one. The states loadState, requestState
 * and actionState each fan out into an error stream and Boolean flags. Mediators combine those
 * flags with emptyFlag, deleteEnabled and searchKeyword through RecentsStateSource. The selection
 * lives in recentsList and selectedList, which refreshRecents, loadMore and selectComic replace
 * with new lists. The remaining actions launch job objects in viewModelScope.
 */
package recents.viewmodel

import app.auth.UserSessionRepository
import app.paging.EmptyAwarePagedLists
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.recents.RecentsPreference
import com.lorvarix.library.domain.comic.recents.GetRecents
import com.lorvarix.library.domain.comic.recents.GetRecentsPreference
import com.lorvarix.library.domain.comic.recents.GetStateRecentsChanged
import com.lorvarix.library.domain.comic.recents.GetStateRecentsSearch
import com.lorvarix.library.domain.comic.recents.InitializeRecentsSearch
import com.lorvarix.library.domain.comic.recents.RemoveRecents
import com.lorvarix.library.domain.comic.recents.SetRecentsChanged
import com.lorvarix.library.domain.comic.recents.SetRecentsSearch
import coroutinestate.isActionStarted
import coroutinestate.isActionSuccess
import coroutinestate.isNotSuccess
import coroutinestate.isStarted
import coroutinestate.isSuccess
import errorlivedata.mergeErrorSources
import errorlivedata.switchToErrors
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class RecentsViewModel(
    val authSession: UserSessionRepository,
    val getRecents: GetRecents,
    val removeRecents: RemoveRecents,
    val getRecentsPreference: GetRecentsPreference,
    val setRecentsChanged: SetRecentsChanged,
    val getStateRecentsChanged: GetStateRecentsChanged,
    val initializeRecentsSearch: InitializeRecentsSearch,
    val setRecentsSearch: SetRecentsSearch,
    val getStateRecentsSearch: GetStateRecentsSearch
) : RecentsListViewModel() {

    /**
     * Every private ...Data field assigned an existing LiveData holds that same instance.
     * getUpdateState therefore returns exactly the object that setEditMode writes.
     */
    private val changedFlag = MutableLiveData<Boolean>()
    private val updateStateData: MutableLiveData<Boolean> = changedFlag

    /**
     * setSelectAll falls back to this when applyPreference has not yet set a value.
     */
    @JvmField val defaultPreference =
        RecentsPreference(RecentsPreference.Filter.All, RecentsPreference.Order.History)

    private val preferenceData = MutableLiveData<RecentsPreference>()
    private val pageStateData: MutableLiveData<RecentsPreference> = preferenceData

    // The total count reported with the first page
    val queryState = MutableLiveData<Int>()
    private val deleteStateData: MutableLiveData<Int> = queryState

    private val pagedListSource = MutableLiveData<LiveData<PagedList<Comic>>>()
    /**
     * Each setSelectAll posts a new paged LiveData into pagedListSource. switchMap follows only
     * the latest one, so observers of getSearchEnabled stop receiving pages from an earlier list.
     */
    private val searchEnabledData: LiveData<PagedList<Comic>> =
        pagedListSource.switchMap { it }

    @JvmField val loadState = MutableLiveData<CoroutineState>()
    /**
     * Each of the three CoroutineState holders is split into an error stream and Boolean flags
     * through the coroutinestate mappers, and those flags feed the mediators below.
     */
    private val changedStateData: LiveData<CoroutineState.Error?> =
        loadState.switchToErrors()
    private val loadingStateData: LiveData<Boolean> =
        loadState.map(isSuccess)
    private val errorStateData: LiveData<Boolean> =
        loadState.map(isStarted)

    private val requestState = MutableLiveData<CoroutineState>()
    private val searchResultsData: LiveData<CoroutineState.Error?> =
        requestState.switchToErrors()
    private val bookmarksData: LiveData<Boolean> =
        requestState.map(isNotSuccess)

    @JvmField val actionState = MutableLiveData<CoroutineState>()
    private val recentsData: LiveData<CoroutineState.Error?> =
        actionState.switchToErrors()
    private val emptyStateData: LiveData<Boolean> =
        actionState.map(isActionSuccess)
    val selectionFlag: LiveData<Boolean> =
        actionState.map(isActionStarted)

    // Reported by the paged list source: whether the loaded list is empty
    val emptyFlag = MutableLiveData(false)

    /**
     * True only when loadingState (loadState mapped by isSuccess) and emptyFlag are both true, and
     * it starts out false. It is declared after loadingStateData and emptyStateData because the
     * getters it calls return those fields, and Kotlin initializes properties in declaration
     * order.
     */
    val deleteEnabled = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(loadingState, Observer(RecentsStateSource(this, this@RecentsViewModel, 3)))
        addSource(emptyFlag, Observer(RecentsStateSource(this, this@RecentsViewModel, 4)))
    }

    /**
     * True when loadingState and emptyState are true and deleteEnabled is false. It has no initial
     * value, so it stays unset until a source emits.
     */
    private val recentsStateData = MediatorLiveData<Boolean>().apply {
        addSource(loadingState, Observer(RecentsStateSource(this, this@RecentsViewModel, 0)))
        addSource(emptyState, Observer(RecentsStateSource(this, this@RecentsViewModel, 1)))
        addSource(deleteEnabled, Observer(RecentsStateSource(this, this@RecentsViewModel, 2)))
    }

    private val preferenceLiveDataData =
        loadState.mergeErrorSources(actionState)

    private val recentsList = MutableLiveData<List<Comic>>()
    private val selectionModeData: MutableLiveData<List<Comic>> = recentsList

    private val selectedList = MutableLiveData<List<Comic>>()
    private val searchStateData: MutableLiveData<List<Comic>> = selectedList

    val editModeFlag = MutableLiveData<Boolean>()
    private val searchQueryData: MutableLiveData<Boolean> = editModeFlag

    val searchKeyword = MutableLiveData<String>()
    private val selectedRecentsData: MutableLiveData<String> = searchKeyword

    /**
     * This is deleteEnabled combined with an empty keyword. recentsOrderData below is
     * deleteEnabled combined with a non-empty keyword, so after any recompute at most one of the
     * two is true.
     */
    private val recentsFilterData = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(deleteEnabled, Observer(RecentsStateSource(this, this@RecentsViewModel, 5)))
        addSource(searchKeyword, Observer(RecentsStateSource(this, this@RecentsViewModel, 6)))
    }

    private val recentsOrderData = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(deleteEnabled, Observer(RecentsStateSource(this, this@RecentsViewModel, 7)))
        addSource(searchKeyword, Observer(RecentsStateSource(this, this@RecentsViewModel, 8)))
    }

    override fun loadRecents() {
        // Each action launches a job object that receives this view model and is invoked with the
        // launched coroutine's scope.
        viewModelScope.launch { ToggleRecentsJob(this@RecentsViewModel, false)(this) }
    }

    override fun refreshRecents() {
        // Copies the current snapshot of the delivered PagedList into recentsList. Nothing changes
        // while no paged list has arrived.
        searchEnabledData.value?.snapshot()?.let {
            recentsList.value = it
        }
    }

    override fun loadMore() {
        // Toggles select-all. If the selection size differs from the list size, the whole list is
        // copied in; otherwise the selection is cleared. With 5 items and 2 selected, all 5 become
        // selected; with all 5 selected, the selection becomes empty.
        recentsList.value?.let { comicList ->
            val migration = selectedList.value ?: listOf()
            selectedList.value = if (migration.size != comicList.size)
                comicList.toMutableList() else listOf()
        }
    }

    override fun selectComic(comic: Comic?) {
        // Adds or removes the comic in a fresh copy, so observers receive a new list instance. A
        // null comic clears the whole selection.
        val recordList = selectedList.value ?: listOf()
        selectedList.value = comic?.let {
            if (recordList.contains(it)) {
                recordList.toMutableList().apply { remove(it) }
            } else {
                recordList.toMutableList().apply { add(it) }
            }
        } ?: listOf()
    }

    override fun setEditMode(enabled: Boolean) {
        changedFlag.value = enabled
    }

    override fun applyPreference(preference: RecentsPreference, fromUserAction: Boolean) {
        fromUserAction.let {
            // postValue hands the write to the main thread and may merge with other pending posts.
            // The direct assignment applies at once and must run on the main thread.
            if (it) preferenceData.postValue(preference)
            else preferenceData.value = preference
        }
    }

    override fun clearRecents() {
        viewModelScope.launch { RefreshRecentsJob(this@RecentsViewModel)(this) }
    }

    override fun setSelectAll(all: Boolean) {
        val preference = preferenceData.value ?: defaultPreference
        val query = searchKeyword.value.orEmpty()
        // A whitespace-only keyword such as "  " fails both tests, so the method returns without
        // building a list. Both "" and "ab " proceed.
        val emptyAware = if (query.isEmpty() || query.trim().isNotEmpty()) {
            // all picks which state gets Success now and which one the new paged list reports into.
            // True marks loadState and hands actionState to the list; false does the reverse.
            all.let {
                if (it) loadState.postValue(CoroutineState.Success)
                else actionState.postValue(CoroutineState.Success)
            }

            EmptyAwarePagedLists.createEmptyAwarePagedLiveData<Comic>(
                viewModelScope,
                all.takeIf { it }?.let { actionState } ?: loadState,
                requestState,
                emptyFlag,
                @Suppress("UNCHECKED_CAST")
                (FetchRecentsPage(this, query, preference) as (Int, Int) -> Flow<List<Comic>>)
            )
        } else return

        // Posted rather than set, so getSearchEnabled switches to the new list on the main thread
        // after this call returns.
        pagedListSource.postValue(emptyAware)
    }

    /**
     * Started undispatched, so the ticked recents are read before the caller ends edit mode (which
     * clears them).
     */
    override fun setRetryAction(callback: Function1<Any?, Any?>) {
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) { RemoveRecentsJob(this@RecentsViewModel, callback)(this) }
    }

    override fun setSearchMode(enabled: Boolean) {
        viewModelScope.launch { UpdateFlagJob(this@RecentsViewModel, enabled)(this) }
    }

    override fun searchRecents(preference: Int, query: String) {
        searchKeyword.value.orEmpty().let { searchKeywordQuery ->
            if (searchKeywordQuery == query) {
                searchKeyword.postValue(query)
            } else {
                viewModelScope.launch { LoadRecentJob(this@RecentsViewModel, preference, query)(this) }
            }
        }
    }

    override fun selectRecent(recent: Int) {
        viewModelScope.launch { InitSearchJob(this@RecentsViewModel, recent)(this) }
    }

    // The base class declares getters, which a Kotlin property cannot override.
    override fun getUpdateState(): MutableLiveData<Boolean> = updateStateData
    override fun getPageState(): MutableLiveData<RecentsPreference> = pageStateData
    override fun getDeleteState(): MutableLiveData<Int> = deleteStateData
    override fun getSearchEnabled(): LiveData<PagedList<Comic>> = searchEnabledData
    override fun getChangedState(): LiveData<CoroutineState.Error?> = changedStateData
    override fun getLoadingState(): LiveData<Boolean> = loadingStateData
    override fun getErrorState(): LiveData<Boolean> = errorStateData
    override fun getSearchResults(): LiveData<CoroutineState.Error?> = searchResultsData
    override fun getBookmarks(): LiveData<Boolean> = bookmarksData
    override fun getRecents(): LiveData<CoroutineState.Error?> = recentsData
    override fun getEmptyState(): LiveData<Boolean> = emptyStateData
    override fun getRecentsState(): MediatorLiveData<Boolean> = recentsStateData
    override fun getPreferenceLiveData(): MediatorLiveData<CoroutineState.Error?> = preferenceLiveDataData
    override fun getSelectionMode(): MutableLiveData<List<Comic>> = selectionModeData
    override fun getSearchState(): MutableLiveData<List<Comic>> = searchStateData
    override fun getSearchQuery(): MutableLiveData<Boolean> = searchQueryData
    override fun getSelectedRecents(): MutableLiveData<String> = selectedRecentsData
    override fun getRecentsFilter(): MediatorLiveData<Boolean> = recentsFilterData
    override fun getRecentsOrder(): MediatorLiveData<Boolean> = recentsOrderData
    /**
     * getRemainingCount exposes selectionFlag, which is actionState mapped through
     * isActionStarted.
     */
    override fun getRemainingCount(): LiveData<Boolean> = selectionFlag
}
