/*
 * Holds the LiveData state of a collections screen and starts the work behind it. The filter
 * preference (preferenceDefault until a value arrives) chooses which paging function setLoading
 * builds and which collector setListener and setFlow start. Each new paged LiveData is posted to
 * pagedListState, and collectionsList follows it. Items move from the loaded list into
 * selectedContent through refresh, and into checkedContent through start and setContent; the
 * remove, hide and unhide collectors read checkedContent when they run. Request states feed
 * derived flags built with map and with the MediatorLiveData wiring in init, and actions run as
 * job objects launched on viewModelScope.
 */
package app.collections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import app.auth.UserSessionRepository
import app.comic4.ServerEnvironment
import app.collections3.CollectionsEventHandler
import app.binding2.LocalePreferences
import app.paging.EmptyAwarePagedLists
import errorlivedata.mergeErrorSources
import errorlivedata.switchToErrors
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.domain.comic.collections.GetCollections
import com.lorvarix.library.domain.comic.collections.GetCollectionsFilterForNovel
import com.lorvarix.library.domain.comic.collections.GetCollectionsForInvisible
import com.lorvarix.library.domain.comic.collections.GetCollectionsForNovel
import com.lorvarix.library.domain.comic.collections.GetCollectionsPreference
import com.lorvarix.library.domain.comic.collections.GetStateCollectionsChanged
import com.lorvarix.library.domain.comic.collections.GetStateCollectionsSearch
import com.lorvarix.library.domain.comic.collections.InitializeCollectionsSearch
import com.lorvarix.library.domain.comic.collections.InvisibleCollections
import com.lorvarix.library.domain.comic.collections.InvisibleCollectionsForNovel
import com.lorvarix.library.domain.comic.collections.RemoveCollections
import com.lorvarix.library.domain.comic.collections.RemoveCollectionsForInvisible
import com.lorvarix.library.domain.comic.collections.RemoveCollectionsForNovel
import com.lorvarix.library.domain.comic.collections.SetCollectionsChanged
import com.lorvarix.library.domain.comic.collections.SetCollectionsPreference
import com.lorvarix.library.domain.comic.collections.SetCollectionsSearch
import com.lorvarix.library.domain.comic.collections.VisibleCollectionsForInvisible
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class CollectionsViewModel(
        val settings: ServerEnvironment,
        val localePreferences: LocalePreferences,
        val session: UserSessionRepository,
        val getCollectionsUseCase: GetCollections,
        val getCollectionsForNovelUseCase: GetCollectionsForNovel,
        val getCollectionsForInvisibleUseCase: GetCollectionsForInvisible,
        val getCollectionsFilterForNovelUseCase: GetCollectionsFilterForNovel,
        val removeCollectionsUseCase: RemoveCollections,
        val removeCollectionsForNovelUseCase: RemoveCollectionsForNovel,
        val removeCollectionsForInvisibleUseCase: RemoveCollectionsForInvisible,
        val invisibleCollectionsUseCase: InvisibleCollections,
        val invisibleCollectionsForNovelUseCase: InvisibleCollectionsForNovel,
        val visibleCollectionsForInvisibleUseCase: VisibleCollectionsForInvisible,
        val setCollectionsPreferenceUseCase: SetCollectionsPreference,
        val getCollectionsPreferenceUseCase: GetCollectionsPreference,
        val setCollectionsChangedUseCase: SetCollectionsChanged,
        val getStateCollectionsChangedUseCase: GetStateCollectionsChanged,
        val initializeCollectionsSearchUseCase: InitializeCollectionsSearch,
        val setCollectionsSearchUseCase: SetCollectionsSearch,
        val getStateCollectionsSearchUseCase: GetStateCollectionsSearch) : ContentViewModel() {

    val editMode = MutableLiveData<Boolean>()
    override fun getEditModeLive(): MutableLiveData<Boolean> = editMode

    val filterEnabled = MutableLiveData<Boolean>()
    override fun getFilterEnabledLive(): MutableLiveData<Boolean> = filterEnabled

    /**
     * Used wherever preferenceLiveData has no value yet, so an unset preference behaves as Comics
     * ordered by History.
     */
    val preferenceDefault = CollectionsPreference(CollectionsPreference.Filter.Comics, CollectionsPreference.Order.History)

    val preferenceLiveData = MutableLiveData<CollectionsPreference>()

    /**
     * Same object as preferenceLiveData, so a value set through either one is seen by observers of
     * both.
     */
    private val collectionsSource: MutableLiveData<CollectionsPreference> = preferenceLiveData
    override fun getCollectionsSource(): MutableLiveData<CollectionsPreference> = collectionsSource

    val collectionsChanged = MutableLiveData<Boolean>()
    override fun getCollectionsChangedLive(): MutableLiveData<Boolean> = collectionsChanged

    /**
     * Outer holder of the paged list; each setLoading call posts a freshly built paged LiveData
     * here.
     */
    val pagedListState = MutableLiveData<LiveData<PagedList<Content>>>()

    /**
     * switchMap keeps collectionsList attached to the paged LiveData posted last and detaches it
     * from the previous one, so callers of getCollectionsList never need to observe again.
     */
    private val collectionsList: LiveData<PagedList<Content>> = pagedListState.switchMap { it }
    override fun getCollectionsList(): LiveData<PagedList<Content>> = collectionsList

    /** Posted from each list's first page (PagingResponseMapper mode 2). */
    val collectionsCount = MutableLiveData<Int>()
    override fun getCollectionsCount(): LiveData<Int> = collectionsCount

    @JvmField val collectionsRequest = MutableLiveData<CoroutineState>()
    private val collectionsRequestLive: LiveData<CoroutineState.Error?> = collectionsRequest.switchToErrors()
    override fun getCollectionsRequestLive(): LiveData<CoroutineState.Error?> = collectionsRequestLive

    private val requestLoading: LiveData<Boolean> = collectionsRequest.map { it is CoroutineState.Success }
    override fun getRequestLoading(): LiveData<Boolean> = requestLoading
    private val requestFailed: LiveData<Boolean> = collectionsRequest.map { it is CoroutineState.Error }
    override fun getRequestFailed(): LiveData<Boolean> = requestFailed

    val searchRequest = MutableLiveData<CoroutineState>()
    private val searchRequestLive: LiveData<CoroutineState.Error?> = searchRequest.switchToErrors()
    override fun getSearchRequestLive(): LiveData<CoroutineState.Error?> = searchRequestLive
    /**
     * True only while the search request is in its Start state.
     */
    private val searchLoading: LiveData<Boolean> = searchRequest.map { it is CoroutineState.Start }
    override fun getSearchLoading(): LiveData<Boolean> = searchLoading

    val searchState = MutableLiveData<CoroutineState>()
    private val searchStateLive: LiveData<CoroutineState.Error?> = searchState.switchToErrors()
    override fun getSearchStateLive(): LiveData<CoroutineState.Error?> = searchStateLive
    /**
     * True for every state other than Success, so a search that is starting or has failed also
     * counts as empty.
     */
    private val searchEmpty: LiveData<Boolean> = searchState.map { it !is CoroutineState.Success }
    override fun getSearchEmpty(): LiveData<Boolean> = searchEmpty
    private val searchError: LiveData<Boolean> = searchState.map { it is CoroutineState.Error }
    override fun getSearchError(): LiveData<Boolean> = searchError

    /**
     * Starts false and is handed to each paged list built in setLoading; hasChanges reads it.
     */
    val empty = MutableLiveData(false)

    /**
     * True only when the last collections request has not failed and empty is true, meaning a load
     * that did not fail and returned nothing.
     */
    val hasChanges: MediatorLiveData<Boolean> = MediatorLiveData()

    private val resultCombined = MediatorLiveData<Boolean>()
    override fun getResultCombined() = resultCombined
    private val loadingCombined: LiveData<CoroutineState.Error?> = collectionsRequest.mergeErrorSources(searchState)
    override fun getLoadingCombined(): LiveData<CoroutineState.Error?> = loadingCombined

    /**
     * Snapshot of the loaded items taken by refresh; start treats it as the full set to check.
     */
    val selectedContent = MutableLiveData<List<Content>>()
    override fun getSelectedContentLive(): MutableLiveData<List<Content>> = selectedContent

    /**
     * Items currently checked; the remove, hide and unhide collectors read this list when they
     * run.
     */
    val checkedContent = MutableLiveData<List<Content>>()
    override fun getCheckedContentLive(): MutableLiveData<List<Content>> = checkedContent

    val query = MutableLiveData<String>()
    override fun getQueryLive(): MutableLiveData<String> = query

    /**
     * Search text read by the paging functions; loadPage posts to it, and canSubmit and canSearch
     * react to it.
     */
    val searchQuery = MutableLiveData<String>()
    override fun getSearchQueryLive(): MutableLiveData<String> = searchQuery

    private val canSubmit: MediatorLiveData<Boolean> = MediatorLiveData()
    override fun getCanSubmit(): MediatorLiveData<Boolean> = canSubmit

    private val canSearch: MediatorLiveData<Boolean> = MediatorLiveData()
    override fun getCanSearch(): MediatorLiveData<Boolean> = canSearch

    /**
     * Each mediator below recomputes from the current values of all its inputs on every change, so
     * the order in which sources emit does not matter. Example: requestFailed false and empty true
     * give hasChanges true, which makes resultCombined true and canSubmit false, and makes
     * canSearch true while searchQuery is null or empty.
     */
    init {
        // Seeded so hasChanges reads false before requestFailed or empty has emitted.
        hasChanges.value = false
        hasChanges.addSource(requestFailed) {
            hasChanges.value = requestFailed.value != true && empty.value == true
        }
        hasChanges.addSource(empty) {
            hasChanges.value = requestFailed.value != true && empty.value == true
        }

        // No initial value: resultCombined stays null until one of its sources emits while it is
        // observed, and from then on it is true when any of the three flags is true.
        resultCombined.run {
            addSource(requestFailed) {
                value = requestFailed.value == true || searchError.value == true || hasChanges.value == true
            }
            addSource(searchError) {
                value = requestFailed.value == true || searchError.value == true || hasChanges.value == true
            }
            addSource(hasChanges) {
                value = requestFailed.value == true || searchError.value == true || hasChanges.value == true
            }
        }

        // canSubmit and canSearch are never true together, since one needs hasChanges not true and
        // the other needs it true; canSubmit also needs non-empty search text, while canSearch
        // needs none.
        canSubmit.run {
            value = false
            addSource(hasChanges) {
                value = hasChanges.value != true && !searchQuery.value.isNullOrEmpty()
            }
            addSource(searchQuery) {
                value = hasChanges.value != true && !searchQuery.value.isNullOrEmpty()
            }
        }

        canSearch.run {
            value = false
            addSource(hasChanges) {
                value = hasChanges.value == true && searchQuery.value.isNullOrEmpty()
            }
            addSource(searchQuery) {
                value = hasChanges.value == true && searchQuery.value.isNullOrEmpty()
            }
        }
    }


    /**
     * Uses setValue, so it must be called on the main thread, unlike setPreference, which posts.
     */
    override fun setReadingMode(editMode: Boolean) {
        this.editMode.value = editMode
    }

    /**
     * fallbackFilter receives the current filterEnabled value, which may still be null. Because
     * postValue is used, preferenceLiveData changes on a later main-thread turn, so a read right
     * after this call can still see the old preference.
     */
    override fun setPreference(preference: CollectionsPreference) {
        preferenceLiveData.postValue(preference.run {
            fallbackFilter(filterEnabled.value)
        })
    }

    override fun start() {
        // Checks everything, or clears the check when everything is already checked
        selectedContent.value?.let { defaultSelected ->
            checkedContent.value = if ((checkedContent.value ?: emptyList()).size == defaultSelected.size) {
                emptyList()
            } else {
                defaultSelected.toMutableList()
            }
        }
    }

    override fun stop() {
        viewModelScope.launch {
            StopCollectionsJob(this@CollectionsViewModel)()
        }
    }

    /**
     * Toggles one item in a fresh copy of the list, so observers get a new instance: with [a, b]
     * checked, b gives [a] and c gives [a, b, c]; null clears every check.
     */
    override fun setContent(content: Content?) {
        val checked = checkedContent.value ?: emptyList()
        checkedContent.value = content?.let { current ->
            if (checked.contains(current)) checked.toMutableList().apply { remove(current) } else checked.toMutableList().apply { add(current) }
        } ?: emptyList()
    }

    override fun setEnabled(enabled: Boolean) {
        viewModelScope.launch {
            SetEnabledJob(this@CollectionsViewModel, enabled)()
        }
    }

    override fun clearCollections() {
        viewModelScope.launch {
            ClearCollectionsJob(this@CollectionsViewModel)()
        }
    }

    override fun load() {
        viewModelScope.launch {
            LoadCollectionsJob(this@CollectionsViewModel, false)()
        }
    }

    override fun loadPage(page: Int, query: String) {
        // The elvis operator binds tighter than ==, so a null search text counts as empty. A query
        // equal to the current text is posted again so searchQuery observers fire without a new
        // search; any other query starts SearchCollectionsJob with the page.
        when (searchQuery.value ?: "" == query) {
            true -> searchQuery.postValue(query)
            else -> viewModelScope.launch {
                SearchCollectionsJob(this@CollectionsViewModel, page, query)()
            }
        }
    }

    /**
     * Copies the items the current paged list has loaded into selectedContent, which start uses as
     * the full set; does nothing before a list exists.
     */
    override fun refresh() {
        collectionsList.value?.let {
            selectedContent.value = it.snapshot()
        }
    }

    override fun setListener(callback: (List<Content>) -> Unit) {
        // An unset preference falls back to preferenceDefault, so removal then goes through the
        // comics collector.
        when ((preferenceLiveData.value ?: preferenceDefault).filter) {
            CollectionsPreference.Filter.Comics -> viewModelScope.launch {
                RemoveCollectionsCollector(this@CollectionsViewModel, callback)()
            }
            CollectionsPreference.Filter.Novels -> viewModelScope.launch {
                RemoveNovelCollectionsCollector(this@CollectionsViewModel, callback)()
            }
            CollectionsPreference.Filter.Invisibles -> viewModelScope.launch {
                RemoveInvisibleCollectionsCollector(this@CollectionsViewModel, callback)()
            }
        }
    }

    /**
     * Unhiding takes the same path whatever the current filter is. Started undispatched, so the
     * checked items are read before the caller ends edit mode (which clears them).
     */
    override fun setCallback(listener: CollectionsEventHandler) {
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            VisibleCollectionsCollector(this@CollectionsViewModel, listener)()
        }
    }

    /**
     * Only comics and novels can be hidden, so Invisibles does nothing here. Started undispatched,
     * as setCallback is.
     */
    override fun setFlow(listener: CollectionsEventHandler) {
        when ((preferenceLiveData.value ?: preferenceDefault).filter) {
            CollectionsPreference.Filter.Comics -> viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
                InvisibleCollectionsCollector(this@CollectionsViewModel, listener)()
            }
            CollectionsPreference.Filter.Novels -> viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
                InvisibleNovelCollectionsCollector(this@CollectionsViewModel, listener)()
            }
            else -> Unit
        }
    }

    override fun setLoading(endless: Boolean) {
        // Each branch marks one request state as done and hands the other one to the paged list
        when ((preferenceLiveData.value ?: preferenceDefault).filter) {
            CollectionsPreference.Filter.Comics -> {
                val preference = preferenceLiveData.value ?: preferenceDefault
                val query = searchQuery.value ?: ""
                // Whitespace-only text, such as two spaces, stops here, so no list is built and no
                // request state is posted; empty text passes.
                if (query.isNotEmpty() && query.trim().isEmpty()) return
                val scope = viewModelScope
                // true marks collectionsRequest as Success and hands searchState to the new list;
                // false marks searchState and hands over collectionsRequest.
                val state = if (endless) {
                    collectionsRequest.postValue(CoroutineState.Success)
                    searchState
                } else {
                    searchState.postValue(CoroutineState.Success)
                    collectionsRequest
                }
                // The query and preference are read here, once per call, and passed to
                // ComicsPagingFunction along with the view model.
                pagedListState.postValue(EmptyAwarePagedLists.createEmptyAwarePagedLiveData<Content>(scope, state, searchRequest, empty,
                        ComicsPagingFunction(this, query, preference)))
            }
            CollectionsPreference.Filter.Novels -> {
                val scope = viewModelScope
                val state = if (endless) {
                    collectionsRequest.postValue(CoroutineState.Success)
                    searchState
                } else {
                    searchState.postValue(CoroutineState.Success)
                    collectionsRequest
                }
                pagedListState.postValue(EmptyAwarePagedLists.createEmptyAwarePagedLiveData<Content>(scope, state, searchRequest, empty,
                        NovelsPagingFunction(this)))
            }
            CollectionsPreference.Filter.Invisibles -> {
                val scope = viewModelScope
                val state = if (endless) {
                    collectionsRequest.postValue(CoroutineState.Success)
                    searchState
                } else {
                    searchState.postValue(CoroutineState.Success)
                    collectionsRequest
                }
                // CollectionsPagingFunction reads the search text and preference order from the
                // view model on every page request, so changes made after this post apply to pages
                // loaded later.
                pagedListState.postValue(EmptyAwarePagedLists.createEmptyAwarePagedLiveData<Content>(scope, state, searchRequest, empty,
                        CollectionsPagingFunction(this)))
            }
        }
    }

    /**
     * Starts SelectPositionJob with the given index; like every launch here it runs on
     * viewModelScope, so it is cancelled when the view model is cleared.
     */
    override fun update(index: Int) {
        viewModelScope.launch {
            SelectPositionJob(index, this@CollectionsViewModel)()
        }
    }
}
