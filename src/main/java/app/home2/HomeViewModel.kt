package app.home2

import norbezo.SwitchCheckedAction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.genre.excluded.CancelStateExcludedGenres
import com.lorvarix.library.domain.genre.excluded.GetStateExcludedGenres
import com.lorvarix.library.domain.home.GetHomeContents
import com.lorvarix.library.domain.home.GetHomeCurations
import com.lorvarix.library.domain.main.GetStateMainNavigation
import com.lorvarix.library.domain.user.SyncUserAdultPreference
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.auth.UserSessionRepository

/** ViewModel managing home state. */
class HomeViewModel(
    /** Store instance. */
    internal val store: Store,
    /** Settings accessor. */
    internal val preferences: LocalePreferences,
    /** User session accessor. */
    internal val userSessionRepo: UserSessionRepository,
    /** Adult preference updater. */
    internal val adultPrefs: SyncUserAdultPreference,
    /** Navigation state fetcher. */
    internal val loadNavigation: GetStateMainNavigation,
    /** Genre exclusion canceler. */
    internal val cancelGenres: CancelStateExcludedGenres,
    /** Excluded genres fetcher. */
    internal val shouldLimit: GetStateExcludedGenres,
    /** Home contents fetcher. */
    internal val getContents: GetHomeContents,
    /** Home curations fetcher. */
    internal val getCurations: GetHomeCurations
) : HomeViewModel2() {

    /** Flag for user changed state. */
    internal val userChangeFlag = MutableLiveData<Boolean>()
    internal val selectedState2 = MutableLiveData<Any?>()
    /** Selected tab position. */
    internal val pendingGenreState = MutableLiveData(0)
    internal val tabState = MutableLiveData<Any?>()
    internal val pendingUserState = MutableLiveData<Any?>()
    internal val currencyState = MutableLiveData<CoroutineState>()
    internal val balanceData = MutableLiveData<Any?>()
    internal val userData = MutableLiveData<Any?>()
    internal val navigationData = MutableLiveData<Any?>()

    /** Last seen user id and session flag. */
    private val userStateData = MutableLiveData<Pair<Long?, Boolean>>()

    /** Banner list state. */
    internal val bannerData = MutableLiveData<List<Any?>>()

    /** Adult visibility state. */
    internal val adultVisibleData = MutableLiveData<Boolean>()

    /** Whether the home content has loaded. */
    val contentLoaded = MutableLiveData(false)

    /** User changed state. */
    override val userChanged: LiveData<Boolean> get() = userChangeFlag

    /** Combined state. */
    override val mediatorLiveData: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // The variant number must match the source, because the observer casts the incoming value:
        // 0 expects a list, and 1 and 2 expect a Boolean.
        addSource(bannerData, Observer(HomeStateObserver(this, this@HomeViewModel, 0)))
        addSource(contentLoaded, Observer(HomeStateObserver(this, this@HomeViewModel, 1)))
        addSource(adultVisibleData, Observer(HomeStateObserver(this, this@HomeViewModel, 2)))
    }
    /** Loaded contents state. */
    override val loadedContentState: LiveData<Any?> = ErrorLiveDataUtils.switchToErrors(pendingUserState)

    /**
     * Both this map and tabsState derive from pendingUserState, so one post updates both.
     */
    override val contentsMap: LiveData<Any?> = Transformations.map(pendingUserState) { HomeViewModel2.getFilteredContentState(it) }

    override val tabsState: LiveData<Any?> = Transformations.map(pendingUserState) { HomeViewModel2.getContentStateSource(it, 1) }

    /** Selected tab position state. */
    override val pendingState: MutableLiveData<Int> get() = pendingGenreState

    override val adultVisibleState: LiveData<Any?> get() = selectedState2

    override val balanceSource: MutableLiveData<Any?> get() = tabState

    override val balanceState: MutableLiveData<Any?> get() = balanceData

    override val userState: MutableLiveData<Any?> get() = userData

    /** Content error state. */
    override val contentErrorState: LiveData<CoroutineState> = ErrorLiveDataUtils.switchToErrors(currencyState)

    /** Banner list state. */
    override val loadedBannerList: MutableLiveData<List<Any?>> get() = bannerData

    /**
     * At most one job of each kind runs, because each launcher cancels the previous job first.
     */
    private var loadJob: Job? = null
    private var curationsJob: Job? = null
    private var syncGenresJob: Job? = null
    private var filterJob: Job? = null

    override fun setBanners(banners: List<Any?>) = bannerData.postValue(banners)

    override fun loadHomeContents() = contentLoaded.setImmediate(true)

    override fun setAdultVisible(adultVisible: Boolean) = adultVisibleData.setImmediate(adultVisible)

    override fun loadNextPage() {
        val user = userSessionRepo.getUser()
        val userId = user?.id
        val adult = userSessionRepo.isSessionActive()
        // On the first call the stored pair is null, and null never equals the Boolean session
        // flag, so this posts true. The pair is posted, not set, so a second call before delivery
        // compares against the older pair.
        userChangeFlag.postValue(userId != userStateData.value?.first || (userStateData.value?.second != adult))
        userStateData.postValue(Pair(userId, adult))
    }

    override fun setGenreFilter(excluded: Boolean) {
        // Cancelling first keeps only the latest filter request loading.
        filterJob?.cancel()
        filterJob = viewModelScope.launch { loadContentList(excluded) }
    }

    override fun retryLoad() {
        curationsJob?.cancel()
        curationsJob = viewModelScope.launch { fetchCurations() }
    }

    override fun setTabSelection(position: Int, immediate: Boolean) {
        // Passing true posts the position asynchronously, while false goes through setImmediate.
        if (immediate) pendingGenreState.postValue(position) else pendingGenreState.setImmediate(position)
    }

    override fun clearSelection() {
        viewModelScope.launch { loadNavTabs() }
    }

    override fun getNavigationState(): MutableLiveData<Any?> = navigationData

    override fun updateBalance(event: SwitchCheckedAction) {
        syncGenresJob?.cancel()
        syncGenresJob = viewModelScope.launch { publishEvents(event) }
    }

    /**
     * currencyState feeds contentErrorState, so this clears any shown error.
     */
    override fun refreshBalance() = currencyState.postValue(CoroutineState.Success)

    /** Restarts the load, cancelling a running one first. */
    override fun refreshAll() {
        val job = loadJob
        val onRestart = ReloadAction(this, 1)
        // ReloadAction 1 runs only when an active load was actually cancelled. A new load is
        // launched either way.
        if (job != null && job.isActive) {
            job.cancel()
            onRestart.invoke()
        }
        loadJob = viewModelScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT) { fetchAllData() }
    }

    /** Cancels a running load before clearing. */
    override fun onCleared() {
        // ReloadAction 3 runs only for a still active load, and it runs before the base class
        // clears.
        val job = loadJob
        if (job != null) {
            val onCancel = ReloadAction(this, 3)
            if (job.isActive) {
                job.cancel()
                onCancel.invoke()
            }
        }
        super.onCleared()
    }
}
