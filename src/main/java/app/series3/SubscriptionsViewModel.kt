/*
 * Backs the subscriptions screen: it loads the stored filter-and-order preference, builds paged
 * comic lists from a keyword and that preference, tracks which comics are ticked in edit mode,
 * removes them, toggles per-comic notifications and saves the user's agreement answer. Use-case
 * flows are collected in viewModelScope and their results written into LiveData, which
 * MediatorLiveData combines into booleans for the view. setSearching reads the keyword that
 * selectTab's collector stores, so without selectTab it searches with a null or empty keyword.
 */
package app.series3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import app.auth.UserSessionRepository
import app.comic.purchase.ComicDetailCollector
import app.paging.EmptyAwarePagedLists
import app.viewmodel.StateMatcher
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import com.lorvarix.library.domain.comic.subscriptions.GetStateSubscriptionsChanged
import com.lorvarix.library.domain.comic.subscriptions.GetStateSubscriptionsSearch
import com.lorvarix.library.domain.comic.subscriptions.GetSubscriptions
import com.lorvarix.library.domain.comic.subscriptions.GetSubscriptionsPreference
import com.lorvarix.library.domain.comic.subscriptions.InitializeSubscriptionsSearch
import com.lorvarix.library.domain.comic.subscriptions.RemoveSubscriptions
import com.lorvarix.library.domain.comic.subscriptions.SetNotificationForSubscriptions
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionsChanged
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionsSearch
import com.lorvarix.library.domain.user.agreement.GetUserAgreements
import com.lorvarix.library.domain.user.agreement.SetUserAgreements
import errorlivedata.mergeErrorSources
import errorlivedata.switchLatest
import errorlivedata.switchToErrors
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The overridden getters hand out private LiveData under names that differ from the fields, e.g.
 * getSelectionState returns userAgreementSearch, the same object as userAgreementRequest; trace a
 * getter to its field before changing either. Several private vals are only aliases, so a write
 * through either name reaches the same observers.
 */
class SubscriptionsViewModel(
        internal val stateStore: UserSessionRepository,
        internal val getSubscriptionsUseCase: GetSubscriptions,
        private val removeSubscriptionsUseCase: RemoveSubscriptions,
        private val getSubscriptionsPreferenceUseCase: GetSubscriptionsPreference,
        private val setSubscriptionsChangedUseCase: SetSubscriptionsChanged,
        private val getStateSubscriptionsChangedUseCase: GetStateSubscriptionsChanged,
        private val initializeSubscriptionsSearchUseCase: InitializeSubscriptionsSearch,
        private val setSubscriptionsSearchUseCase: SetSubscriptionsSearch,
        private val getStateSubscriptionsSearchUseCase: GetStateSubscriptionsSearch,
        private val getUserAgreementsUseCase: GetUserAgreements,
        private val setUserAgreementsUseCase: SetUserAgreements,
        private val setNotificationForSubscriptionsUseCase: SetNotificationForSubscriptions
) : SubscriptionsViewModel2() {

    /**
     * Non-null while setNotification's launched request is tracked; while set, setNotification
     * only posts a Triple instead of launching another request.
     */
    internal var searchJob: Job? = null

    private val changed = MutableLiveData<Boolean>()
    override fun getSearchState(): MutableLiveData<Boolean> = changed
    /**
     * Filter All, order Updates; setSearching uses it while no preference has been loaded or set.
     */
    @JvmField val preferenceDefault = SubscriptionsPreference(SubscriptionsPreference.Filter.All, SubscriptionsPreference.Order.Updates)
    private val preferenceLiveData = MutableLiveData<SubscriptionsPreference>()
    override fun getNotificationState(): MutableLiveData<SubscriptionsPreference> = preferenceLiveData
    private val preferenceAndNotificationEnabled = MutableLiveData<Int>()
    override fun getSubscriptionsChanged(): MutableLiveData<Int> = preferenceAndNotificationEnabled
    private val subscriptions = MutableLiveData<LiveData<PagedList<Comic>>>()
    /**
     * Derived from subscriptions by switchLatest; removeSelected snapshots its current PagedList
     * and getSubscriptionsLiveData hands it to the view.
     */
    private val hasSubscriptions = subscriptions.switchLatest()

    /**
     * searchInput and notificationSettingContent are the two state sources: setSearching marks one
     * Success and passes the other to createEmptyAwarePagedLiveData as its state.
     */
    @JvmField val searchInput = MutableLiveData<CoroutineState>()
    private val searchInputChanged = searchInput.switchToErrors()
    private val searchEnabled = searchInput.map(StateMatcher.startMatcher12)
    private val hasSearchResult = searchInput.map(StateMatcher.successMatcher11)

    private val loadMoreState = MutableLiveData<CoroutineState>()
    private val loadMoreError = loadMoreState.switchToErrors()
    private val loadMoreLoading = loadMoreState.map(StateMatcher.notSuccessMatcher3)

    private val notificationSettingContent = MutableLiveData<CoroutineState>()

    private val notificationSettingEnabled = notificationSettingContent.switchToErrors()
    private val userAgreementLoading = notificationSettingContent.map(StateMatcher.startMatcher13)
    private val userAgreementSuccess = notificationSettingContent.map(StateMatcher.successMatcher12)
    /**
     * Starts false and is passed to createEmptyAwarePagedLiveData in setSearching; cancelSearch
     * sends its current value as the agreement answer.
     */
    private val agreementSelectAll = MutableLiveData(false)
    /**
     * True only when hasSearchResult and agreementSelectAll are both true, with null counting as
     * false. Each callback reads the other source's current value, so it re-evaluates whichever
     * side changes.
     */
    private val requestSearchResult = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(hasSearchResult) { value = (it ?: false) && (agreementSelectAll.value ?: false) }
        addSource(agreementSelectAll) { value = (hasSearchResult.value ?: false) && (it ?: false) }
    }
    /**
     * Has no initial value, so it stays null until a source emits. It is true only when
     * hasSearchResult and userAgreementSuccess are true and requestSearchResult is exactly false;
     * a null requestSearchResult keeps it false. Example: true, true, false gives true; true,
     * true, true gives false.
     */
    private val requestMore = MediatorLiveData<Boolean>().apply {
        addSource(hasSearchResult) { value = (it ?: false) && (userAgreementSuccess.value ?: false) && requestSearchResult.value == false }
        addSource(userAgreementSuccess) { value = (hasSearchResult.value ?: false) && (it ?: false) && requestSearchResult.value == false }
        addSource(requestSearchResult) { value = (hasSearchResult.value ?: false) && (userAgreementSuccess.value ?: false) && it == false }
    }
    /**
     * Combines the error states of searchInput and notificationSettingContent through
     * mergeErrorSources; exposed as getSubscriptionsState.
     */
    private val subscriptionsContent = searchInput.mergeErrorSources(notificationSettingContent)

    private val searchListSelected = MutableLiveData<List<Comic>>()
    private val selectedList = searchListSelected
    private val searchListUpdated = MutableLiveData<List<Comic>>()
    private val updatedComics = searchListUpdated
    private val selectionChange = MutableLiveData<CoroutineState>()
    private val targetComic = selectionChange
    private val userAgreementRequest = MutableLiveData<String>()
    private val userAgreementSearch = userAgreementRequest
    /**
     * aggregatedList and searchResult split requestSearchResult by the keyword: with
     * requestSearchResult true, a null or empty keyword gives aggregatedList true and searchResult
     * false, and "abc" gives the reverse. A whitespace keyword such as "  " counts as non-empty
     * here.
     */
    private val aggregatedList = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(requestSearchResult) { value = (it ?: false) && userAgreementRequest.value.isNullOrEmpty() }
        addSource(userAgreementSearch) { value = (requestSearchResult.value ?: false) && it.isNullOrEmpty() }
    }
    private val searchResult = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(requestSearchResult) { value = (it ?: false) && !userAgreementRequest.value.isNullOrEmpty() }
        addSource(userAgreementSearch) { value = (requestSearchResult.value ?: false) && !it.isNullOrEmpty() }
    }

    private val selectSearchItem = MutableLiveData<Boolean>()
    private val userAgreementLoaded = selectSearchItem
    /**
     * Starts false; refresh and setAgreementDialogShown set it true.
     */
    private val notificationUpdateState = MutableLiveData(false)
    override fun isAgreementDialogShown(): MutableLiveData<Boolean> = notificationUpdateState
    /**
     * Carries the comicId, the requested on/off state and a flag that setNotification sets false
     * when it skips the request because searchJob is set.
     */
    internal val notificationEnabled = MutableLiveData<Triple<String, Boolean, Boolean>>()
    override fun getNotificationStatus(): MutableLiveData<Triple<String, Boolean, Boolean>> = notificationEnabled

    override fun getSubscriptionsState(): MediatorLiveData<CoroutineState.Error?> = subscriptionsContent
    override fun getRemoveResult() = searchInputChanged
    override fun getAgreements() = notificationSettingEnabled
    override fun getSelectionState(): MutableLiveData<String> = userAgreementSearch
    override fun getEditMode(): MutableLiveData<Boolean> = userAgreementLoaded

    /**
     * Starts the search of this page, then follows its keyword into the selection state.
     */
    override fun selectTab(tabIndex: Int) {
        // The two collects run in order in one coroutine: the keyword collector starts only after
        // the initialize flow completes, and catch lets it start even if that flow fails.
        // viewModelScope runs on the main thread, so assigning value directly is allowed.
        viewModelScope.launch {
            initializeSubscriptionsSearchUseCase.initializeSubscriptionsSearch(tabIndex)
                .catch { }
                .collect { }
            getStateSubscriptionsSearchUseCase.getSubscriptionsSearchState(tabIndex)
                .catch { }
                .collect { userAgreementRequest.value = it as String? }
        }
    }

    override fun getSubscriptionList(): MediatorLiveData<Boolean> = requestMore
    override fun getSearchList(): MediatorLiveData<Boolean> = aggregatedList
    override fun getUpdateList(): MediatorLiveData<Boolean> = searchResult
    override fun getUserAgreementState(): LiveData<Boolean> = hasSearchResult
    override fun getSubscriptionsPreferenceState(): LiveData<Boolean> = searchEnabled
    override fun getChangedState(): LiveData<Boolean> = userAgreementLoading
    override fun getNotificationSettingState(): LiveData<Boolean> = userAgreementSuccess
    override fun getLoadState() = loadMoreError
    override fun getCoroutineState() = loadMoreLoading

    override fun loadSubscriptions() {
        viewModelScope.launch {
            // Errors are swallowed, leaving the previous preference in place; each emitted
            // preference replaces preferenceLiveData, which setSearching then reads.
            getSubscriptionsPreferenceUseCase().catch { }.collect { preferenceLiveData.value = it as SubscriptionsPreference? }
        }
    }

    override fun removeSelected() {
        // PagedList.snapshot copies only the comics loaded so far, so unloaded pages are left out;
        // with no list yet nothing changes. The copy is the base that initializeSearch compares
        // the ticked list against.
        hasSubscriptions.value?.snapshot()?.let { k_2.setValueOnAnyThread(searchListSelected, it) }
    }

    // Clears the selection when everything is selected, otherwise selects every loaded comic
    override fun initializeSearch() {
        // Compares sizes only: with 5 loaded and 5 ticked the ticks clear, with 3 ticked all 5
        // become ticked. Nothing happens until removeSelected has filled searchListSelected.
        searchListSelected.value?.let { list ->
            searchListUpdated.value = when ((searchListUpdated.value ?: emptyList()).size == list.size) {
                true -> emptyList()
                false -> list.toMutableList()
            }
        }
    }

    override fun toggleSubscription(comic: Comic?) {
        val list = searchListUpdated.value ?: emptyList()
        // A comic already ticked is removed, otherwise appended, on a fresh copy so the previous
        // list value is not changed in place; a null comic clears all ticks. Example: [A, B] with
        // B gives [A], with C gives [A, B, C].
        searchListUpdated.value = comic?.let {
            when (list.contains(it)) {
                true -> list.toMutableList().apply { remove(it) }
                false -> list.toMutableList().apply { add(it) }
            }
        } ?: emptyList()
    }

    override fun setEditMode(editMode: Boolean) {
        k_2.setValueOnAnyThread(changed, editMode)
    }

    override fun updatePreference(preference: SubscriptionsPreference, remove: Boolean) {
        // With remove true, postValue delivers later on the main thread and keeps only the last of
        // several quick posts; with remove false the value goes through setValueOnAnyThread.
        if (remove) {
            preferenceLiveData.postValue(preference)
        } else {
            k_2.setValueOnAnyThread(preferenceLiveData, preference)
        }
    }

    override fun refresh() {
        k_2.setValueOnAnyThread(notificationUpdateState, true)
    }

    override fun setAgreementDialogShown() = refresh()

    /** Stores the user's consent to the subscription agreement; a failure leaves it unchanged. */
    override fun applyNotificationChanges() {
        viewModelScope.launch {
            setUserAgreementsUseCase.setUserAgreements(stateStore.getAuthToken(), stateStore.getUserId(), third = true)
                .catch { }
                .collect { }
        }
    }

    override fun loadMore() {
        // The stored preference starts the list (through selectTab); a later change clears the
        // flag and reloads it.
        loadSubscriptions()
        viewModelScope.launch {
            // runWithRetry sets this flag true after each removal, which this collector turns into
            // a reset and a preference reload; resetting first keeps one true value from causing
            // repeated reloads.
            getStateSubscriptionsChangedUseCase().collect {
                if (it == true) {
                    setSubscriptionsChangedUseCase.setSubscriptionsChanged(false).collect {}
                    loadSubscriptions()
                }
            }
        }
    }

    override fun setNotification(comicId: String, isNotificationOn: Boolean) {
        // While a request runs, later calls only post a Triple whose third element is false. The
        // collector clears searchJob and posts the result with true once the request answers.
        if (searchJob == null) {
            // The job is kept in searchJob so later calls can see a request is running; the
            // collector gets this view model, the comic and its requested state.
            searchJob = viewModelScope.launch {
                // Arguments go userId then token here, the opposite order from the agreement and
                // removal use cases.
                setNotificationForSubscriptionsUseCase.setNotificationForSubscriptions(stateStore.getUserId(), stateStore.getAuthToken(), comicId, isNotificationOn)
                    .collect(ComicDetailCollector(this@SubscriptionsViewModel, comicId, isNotificationOn, 2))
            }
        } else {
            notificationEnabled.postValue(Triple(comicId, isNotificationOn, false))
        }
    }

    override fun setSearching(isSearching: Boolean) {
        val filterPreference = preferenceLiveData.value ?: preferenceDefault
        val searchTerm = userAgreementSearch.value ?: ""
        // Whitespace-only keywords stop here, but an empty keyword still builds a list: "" passes,
        // "  " returns.
        if (searchTerm.isNotEmpty() && searchTerm.trim().isEmpty()) {
            // Do nothing: do not search query containing whitespace only
            return
        }

        // isSearching true marks searchInput Success and lets notificationSettingContent carry
        // this load's state; false does the opposite.
        val state = when (isSearching) {
            true -> {
                searchInput.postValue(CoroutineState.Success)
                notificationSettingContent
            }
            false -> {
                notificationSettingContent.postValue(CoroutineState.Success)
                searchInput
            }
        }

        // The keyword and preference read above are fixed into this PageLoader, so a later change
        // to either takes effect only after another setSearching call.
        val source = EmptyAwarePagedLists
                .createEmptyAwarePagedLiveData<Comic>(
                        viewModelScope,
                        state,
                        loadMoreState,
                        agreementSelectAll,
                        PageLoader(this, searchTerm, filterPreference)
                )
        // hasSubscriptions is derived from this value by switchLatest, so posting a new LiveData
        // changes what getSubscriptionsLiveData delivers.
        subscriptions.postValue(source)
    }

    override fun runWithRetry(callback: (List<Comic>) -> Any?) {
        // Sends the comics ticked in edit mode, read before leaving edit mode clears them, or an
        // empty list when nothing is ticked. The callback gets those comics once per emitted value,
        // and the list is reloaded.
        val comics = updatedComics.value.orEmpty()
        viewModelScope.launch {
            // comics is read before launching, so ticks changed while the removal runs are not
            // sent. Setting the changed flag true lets loadMore's collector reset it and reload
            // the preference.
            removeSubscriptionsUseCase.removeSubscriptions(stateStore.getAuthToken(), stateStore.getUserId(), comics).collect {
                callback(comics)
                setSubscriptionsChangedUseCase.setSubscriptionsChanged(true).collect {}
            }
        }
    }

    override fun setSelectAll(selectAll: Boolean) {
        viewModelScope.launch {
            // Writes the edit-mode LiveData exposed by getEditMode, on the main thread.
            userAgreementLoaded.value = selectAll
        }
    }

    override fun updateSearchResult(operation: Int, query: String) {
        // For the same keyword, reposting wakes observers and the keyword mediators without
        // touching storage. A different keyword is only stored through setSubscriptionsSearch; in
        // this class it reaches userAgreementRequest only through selectTab's collector.
        if ((userAgreementRequest.value ?: "") == query) {
            userAgreementRequest.postValue(query)
        } else {
            viewModelScope.launch {
                setSubscriptionsSearchUseCase.setSubscriptionsSearch(operation, query).collect {}
            }
        }
    }

    override fun resetSearch() {
        viewModelScope.launch {
            // Emissions are ignored, so any loaded agreements are not stored by this class.
            getUserAgreementsUseCase.getUserAgreements(stateStore.getAuthToken(), stateStore.getUserId()).collect {}
        }
    }

    override fun cancelSearch() {
        viewModelScope.launch {
            // Unlike applyNotificationChanges, which always sends true, this sends
            // agreementSelectAll, or false when it is unset.
            setUserAgreementsUseCase.setUserAgreements(stateStore.getAuthToken(), stateStore.getUserId(), agreementSelectAll.value ?: false).collect {}
        }
    }

    override fun getPreferenceState(): MutableLiveData<CoroutineState> = targetComic

    override fun getSubscriptionsLiveData(): LiveData<PagedList<Comic>> = hasSubscriptions

    override fun getSelectedComics(): MutableLiveData<List<Comic>> = selectedList

    override fun getUpdateState(): MutableLiveData<List<Comic>> = updatedComics

}
