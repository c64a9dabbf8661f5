package app.home2

import norbezo.SwitchCheckedAction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.home.HomeContents
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.domain.genre.excluded.CancelStateExcludedGenres
import com.lorvarix.library.domain.genre.excluded.GetStateExcludedGenres
import com.lorvarix.library.domain.home.GetHomeContents
import com.lorvarix.library.domain.home.GetHomeCurations
import com.lorvarix.library.domain.main.GetStateMainNavigation
import com.lorvarix.library.domain.user.SyncUserAdultPreference
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.auth.UserSessionRepository
import app.binding2.LocalePreferences
import errorlivedata.switchToErrors

/** ViewModel managing home state. */
class HomeViewModel(
    /** Store instance. */
    internal val store: Store,
    /** Settings accessor. */
    internal val preferences: LocalePreferences,
    /** User session accessor. */
    internal val userSessionRepo: UserSessionRepository,
    /** Adult preference updater. */
    @JvmField internal val syncAdultPreference: SyncUserAdultPreference,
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

    /** Work of this view model; cancelled in onCleared. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** Adult visibility the toolbar switch shows. */
    private val adultData = MutableLiveData<Boolean>()

    /** Errors of the genre exclusion and adult preference work (ErrorLoggingLambda posts here). */
    @JvmField
    internal val genreEvent = MutableLiveData<CoroutineState>()

    /** State of the excluded genres of the signed-in user. */
    private val excludedData = MutableLiveData<Any?>()

    /** Load state of the home contents. */
    private val contentData = MutableLiveData<CoroutineState>()

    /** The last loaded curations. */
    private val curationData = MutableLiveData<Any?>()

    /** The error of the last failed load, shown with its retry. */
    private val errorData = MutableLiveData<CoroutineState.Error?>()

    /** The last loaded home contents; the home screen lays out its sections from it. */
    private val contentsData = MutableLiveData<HomeContents>()

    /** Main navigation state (badges of the tabs). */
    private val navigationData = MutableLiveData<Any?>()
    internal val navigation get() = navigationData

    /** Scroll progress of the home contents, in percent. */
    private val scrollData = MutableLiveData(0)

    /** Last seen user id and session flag. */
    private val userStateData = MutableLiveData<Pair<Long?, Boolean>>()

    /** Flag for user changed state. */
    internal val userChangeFlag = MutableLiveData<Boolean>()

    /** Banner list state. */
    internal val bannerData = MutableLiveData<List<Any?>>()

    /** Adult visibility state. */
    internal val adultVisibleData = MutableLiveData<Boolean>()

    /** Whether the home content has loaded. */
    val contentLoaded = MutableLiveData(false)

    /** Whether the top banner sheet shows: banners exist, adult visible and contents not loaded. */
    private val mergedData: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // The variant number must match the source, because the observer casts the incoming value:
        // 0 expects a list, and 1 and 2 expect a Boolean.
        addSource(bannerData, Observer(HomeStateObserver(this, this@HomeViewModel, 0)))
        addSource(contentLoaded, Observer(HomeStateObserver(this, this@HomeViewModel, 1)))
        addSource(adultVisibleData, Observer(HomeStateObserver(this, this@HomeViewModel, 2)))
    }

    /**
     * At most one job of each kind runs, because each launcher cancels the previous job first.
     */
    private var loadJob: Job? = null
    private var curationsJob: Job? = null
    private var syncGenresJob: Job? = null
    private var filterJob: Job? = null

    override fun getAdultState(): LiveData<Boolean> = adultData

    override fun getBannerState(): MutableLiveData<List<Any?>> = bannerData

    /** The load error the home header shows (the binding reads it as an Error). */
    override fun getContentState(): MutableLiveData<CoroutineState.Error?> = errorData

    override fun getCurationState(): MutableLiveData<Any?> = curationData

    /** The home's scroll view, which holds the sections, is shown while this is true: once there are contents. */
    override fun getEmptyState(): LiveData<Boolean> = contentsData.map { it.ids.isNotEmpty() }

    override fun getErrorState(): MutableLiveData<CoroutineState.Error?> = errorData

    override fun getExcludedState(): MutableLiveData<Any?> = excludedData

    override fun getGenreState(): MutableLiveData<CoroutineState> = genreEvent

    /** The top banners of the loaded contents. */
    override fun getLoadingState(): LiveData<List<Any?>> = contentsData.map { it.topBanners }

    override fun getMergedState(): MediatorLiveData<Boolean> = mergedData

    override fun getNavigationState(): LiveData<HomeContents> = contentsData

    override fun getRefreshState(): LiveData<Boolean> = contentData.map { it is CoroutineState.Start }

    /** Errors of the adult switch, read by the toolbar menu: each state yields its Error, or null. */
    private val balanceErrors = genreEvent.switchToErrors()

    override fun getBalance(): LiveData<CoroutineState.Error?> = balanceErrors

    override fun setBanners(list: List<Any?>) = bannerData.postValue(list)

    override fun loadHomeContents() = contentLoaded.setValue(true)

    override fun setAdultVisible(visible: Boolean) = adultVisibleData.setValue(visible)

    override fun loadNextPage() {
        val user = userSessionRepo.buildUser()
        val userId = user?.id
        val adult = userSessionRepo.isSessionActive()
        adultData.postValue(adult)
        // On the first call the stored pair is null, and null never equals the Boolean session
        // flag, so this posts true. The pair is posted, not set, so a second call before delivery
        // compares against the older pair.
        val changed = userId != userStateData.value?.first || (userStateData.value?.second != adult)
        userChangeFlag.postValue(changed)
        userStateData.postValue(Pair(userId, adult))
        if (changed) refreshAll()
    }

    override fun setGenreFilter(excluded: Boolean) {
        // Cancelling first keeps only the latest filter request loading.
        filterJob?.cancel()
        filterJob = scope.launch { loadContentList(excluded) }
    }

    override fun retryLoad() {
        curationsJob?.cancel()
        curationsJob = scope.launch { fetchCurations() }
    }

    override fun setTabSelection(position: Int, post: Boolean) {
        // Passing true posts the position asynchronously, while false sets it at once.
        if (post) scrollData.postValue(position) else scrollData.setValue(position)
    }

    override fun clearSelection() {
        scope.launch { loadNavTabs() }
    }

    override fun updateBalance(local: SwitchCheckedAction) {
        syncGenresJob?.cancel()
        syncGenresJob = scope.launch { publishEvents(local) }
    }

    /**
     * genreEvent feeds the switch's error handler, so this clears any shown error.
     */
    override fun refreshBalance() = genreEvent.postValue(CoroutineState.Success)

    /** Restarts the load, cancelling a running one first. */
    override fun refreshAll() {
        loadJob?.takeIf { it.isActive }?.cancel()
        loadJob = scope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT) { fetchAllData() }
    }

    /** Cancels a running load and the genre state work before clearing. */
    override fun onCleared() {
        cancelGenres.cancelState(scope)
        scope.cancel()
        super.onCleared()
    }

    /** Loads the home contents; [refresh] skips the cached copy. */
    private suspend fun loadContents(refresh: Boolean) {
        val excluded = (excludedData.value as? List<*>)?.filterIsInstance<Genre>()
        getContents.getHomeContents(
            userSessionRepo.getAuthToken(),
            userSessionRepo.isSessionActive(),
            store,
            refresh,
            excluded
        )
            .onStart { contentData.setValue(CoroutineState.Start) }
            .catch { error ->
                val state = CoroutineState.Error(error) { refreshAll() }
                contentData.setValue(state)
                errorData.setValue(state)
            }
            .collect { value ->
                (value as? HomeContents)?.let {
                    contentsData.setValue(it)
                    errorData.setValue(null)
                    contentData.setValue(CoroutineState.Success)
                }
            }
    }

    /** The excluded genres are a state the repository keeps emitting, so they are followed beside the load. */
    private suspend fun fetchAllData() {
        excludedJob?.cancel()
        excludedJob = scope.launch { fetchExcludedGenres() }
        loadContents(true)
    }

    private var excludedJob: Job? = null

    /** Reloads the contents after the excluded genres changed ([excluded] true) or not; excludedJob follows them. */
    private suspend fun loadContentList(excluded: Boolean) {
        loadContents(excluded)
    }

    private suspend fun fetchExcludedGenres() {
        shouldLimit.fetchExcludedGenresState(scope, userSessionRepo.getAuthToken(), userSessionRepo.getUserId())
            .catch { AppSupport.postError(it, genreEvent) }
            .collect { excludedData.setValue(it) }
    }

    private suspend fun fetchCurations() {
        val excluded = (excludedData.value as? List<*>)?.filterIsInstance<Genre>()
        getCurations.getHomeCurations(userSessionRepo.getAuthToken(), excluded)
            .catch { error -> errorData.setValue(CoroutineState.Error(error) { retryLoad() }) }
            .collect { curationData.setValue(it) }
    }

    private suspend fun loadNavTabs() {
        loadNavigation.invoke()
            .catch { }
            .collect { navigationData.setValue(it) }
    }

    /** Runs the adult switch's sync and reloads the contents for the new setting. */
    private suspend fun publishEvents(event: SwitchCheckedAction) {
        genreEvent.setValue(CoroutineState.Start)
        try {
            // The action takes the new switch state and the user, and returns the sync work.
            @Suppress("UNCHECKED_CAST")
            val work = (event as suspend (Boolean, Any?) -> Any?)
                .invoke(!userSessionRepo.isSessionActive(), userSessionRepo.getLegacyUser())
            (work as? Flow<*>)?.collect { }
            genreEvent.setValue(CoroutineState.Success)
            refreshAll()
        } catch (error: Throwable) {
            if (error is kotlinx.coroutines.CancellationException) throw error
            AppSupport.postError(error, genreEvent)
        }
    }

    private object AppSupport {
        fun postError(error: Throwable, data: MutableLiveData<CoroutineState>) {
            data.setValue(CoroutineState.Error(error) {})
        }
    }
}
