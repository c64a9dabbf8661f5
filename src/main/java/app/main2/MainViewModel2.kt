/*
 * Backs the main screen: it holds LiveData fields that the coroutine helpers in this package write
 * into, and exposes them through overridden getters. Most load methods cancel that method's
 * previous Job before launching a helper in viewModelScope, so at most one run per method is
 * active. The root check, the state check and the update check keep no Job, so repeated calls may
 * overlap. Banner visibility is derived from the user session, a snooze target and a snooze flag
 * through two nested MediatorLiveData objects.
 */
package app.main2

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.auth.UserSessionRepository
import app.binding2.LocalePreferences
import app.checkstate.CheckState
import app.common.setOrPost as updateValue
import navigation.BottomNavigationItem
import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.library.data.core.isms.TransferAgreementState
import com.lorvarix.library.data.core.main.MainNavigation
import com.lorvarix.library.domain.appversion.GetAppVersion
import com.lorvarix.library.domain.comic.library.SetLibraryPreference
import com.lorvarix.library.domain.explore.DeleteExplorePreference
import com.lorvarix.library.domain.explore.SetExplorePreference
import com.lorvarix.library.domain.isms.GetTransferAgreementState
import com.lorvarix.library.domain.main.GetStateMainNavigation
import com.lorvarix.library.domain.main.SyncMainNavigation
import com.lorvarix.library.domain.ranking.DeleteRankingPreference
import com.lorvarix.library.domain.series.DeleteSeriesPreference
import com.lorvarix.library.domain.user.SetUser
import com.lorvarix.library.domain.user.SyncUserAdultPreference
import com.lorvarix.library.domain.user.balance.SyncUserBalance
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.main.BannerResultHandler
import ui.main.BottomNavItemClickEvent
import ui.main.BottomNavItemSelectEvent

class MainViewModel2(
    val preferences: SharedPreferences,
    val localePreferences: LocalePreferences,
    val userSessionRepository: UserSessionRepository,
    val setUser: SetUser,
    val syncUserAdultPreference: SyncUserAdultPreference,
    val syncUserBalance: SyncUserBalance,
    val getStateMainNavigation: GetStateMainNavigation,
    val syncMainNavigation: SyncMainNavigation,
    val getAppVersion: GetAppVersion,
    val getTransferAgreementState: GetTransferAgreementState,
    val setExplorePreference: SetExplorePreference,
    val deleteExplorePreference: DeleteExplorePreference,
    val deleteSeriesPreference: DeleteSeriesPreference,
    val deleteRankingPreference: DeleteRankingPreference,
    val setLibraryPreference: SetLibraryPreference,
) : MainViewModel3() {
    /**
     * The currently selected bottom tab; selectBanner compares against it by identity to tell a
     * repeat tap from a new selection.
     */
    private val bottomNavigationItemData = MutableLiveData<BottomNavigationItem?>(null)

    /**
     * Same object as bottomNavigationItemData, exposed through userLiveData, so observers see
     * every selection.
     */
    private val bottomNavigationItemView: MutableLiveData<BottomNavigationItem?> = bottomNavigationItemData

    /**
     * Written only by setSnooze; a null target is stored as -1, so null here means setSnooze has
     * never changed it.
     */
    private val snoozeTarget = MutableLiveData<Long?>(null)

    /**
     * Reset to null whenever the snooze target changes, so a flag never carries over to a new
     * target.
     */
    private val snoozeFlag = MutableLiveData<Boolean?>(null)

    // Combines the user session with the snooze target, then with the flag set through setSnooze
    private val bannerState: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Inner mediator combining the session user and the snooze target; the outer mediator
        // observes it together with snoozeFlag.
        val userBanner = MediatorLiveData<Any?>().apply {
            value = null
            addSource(userSessionRepository.userLiveData, Observer(LongValueObserver(this, 2)))
            addSource(snoozeTarget, Observer(LongValueObserver(this, 3)))
        }
        // Starts false so bannerLiveData has a value before any source emits.
        value = false
        addSource(userBanner, Observer(LongValueObserver(this, 0)))
        addSource(snoozeFlag, Observer(LongValueObserver(this, 1)))
    }

    /**
     * Public because StateCollector and ErrorHandlerCoroutine kind 1 write it directly; read by
     * observers as adultLiveData.
     */
    val mainNavigation = MutableLiveData<MainNavigation?>()

    private val mainNavigationView = mainNavigation

    /**
     * Written by RootDetectionCoroutine with true and the matching path or command.
     */
    val rootingState = MutableLiveData<Pair<Boolean, String>>()

    private val rootingStateView = rootingState

    /**
     * Checked in order; the first existing path ends the scan and the command probes are skipped.
     */
    val rootPaths = arrayOf("/system/bin/su", "/system/xbin/su", "/data/data/com.noshufou.android.su", "/system/app/SuperUser.apk")

    /**
     * Probed with "which" only when no path from rootPaths exists.
     */
    val rootCommands = arrayOf("su", "busybox", "tegrak")

    private val notificationEnabled = MutableLiveData(false)

    private val notificationEnabledView = notificationEnabled

    /**
     * Gets (CHECKED, version) from StateCollector kind 0, (NETWORK_NOT_AVAILABLE, null) from
     * ErrorHandlerCoroutine kind 0, or any pair passed to updateCheckState.
     */
    val checkState = MutableLiveData<Pair<CheckState, AppVersion?>>()

    private val checkStateView = checkState

    /**
     * Set by loadMain; exposed as updateLiveData.
     */
    private val permissionsAgreed = MutableLiveData<Boolean?>()

    private val permissionsAgreedView = permissionsAgreed

    /**
     * Gets values from StateCollector and ErrorHandlerCoroutine for kinds other than 0 and 1;
     * exposed as errorLiveData.
     */
    val transferAgreementState = MutableLiveData<TransferAgreementState?>()

    private val transferAgreementStateView = transferAgreementState

    private val snoozeEnabled = MutableLiveData<Boolean?>()

    private val snoozeEnabledView = snoozeEnabled

    /**
     * One handle per launching method; each is cancelled before it is replaced, so a newer call
     * always supersedes an older one still running.
     */
    private var refreshUserJob: Job? = null

    private var preferenceJob: Job? = null

    private var tokenJob: Job? = null

    private var clearCacheJob: Job? = null

    private var loadBannerJob: Job? = null

    private var navigationJob: Job? = null

    private var loadUserStateJob: Job? = null

    private var loadAdultPreferenceJob: Job? = null

    private var pageRangeJob: Job? = null

    override val notificationEnabledLiveData: MutableLiveData<Boolean>
        get() = notificationEnabledView

    override val adultLiveData: MutableLiveData<MainNavigation?>
        get() = mainNavigationView

    override val bannerLiveData: LiveData<Boolean>
        get() = bannerState

    override val errorLiveData: MutableLiveData<TransferAgreementState?>
        get() = transferAgreementStateView

    override fun loadAdultPreference() {
        loadAdultPreferenceJob?.cancel()
        loadAdultPreferenceJob = viewModelScope.launch { ContentLoader(this@MainViewModel2)() }
    }

    override fun loadBanner() {
        loadBannerJob?.cancel()
        loadBannerJob = viewModelScope.launch { TransferAgreementChecker(this@MainViewModel2)() }
    }

    override fun loadNavigation() {
        navigationJob?.cancel()
        navigationJob = viewModelScope.launch { observeHomeState(this@MainViewModel2) }
    }

    override fun loadUserState() {
        loadUserStateJob?.cancel()
        loadUserStateJob = viewModelScope.launch { UserStateLoader(this@MainViewModel2)() }
    }

    override fun setPreference(id: String?, action: String?) {
        preferenceJob?.cancel()
        preferenceJob = viewModelScope.launch { saveExplorePreference(id, action, this@MainViewModel2) }
    }

    override fun setSnooze(downloadBy: Long?, from: Boolean?) {
        // Takes the first branch only when the target differs from both the raw value and its -1
        // replacement. Example: target 5 and downloadBy 7 store 7 and clear the flag; target -1
        // and downloadBy null take the else branch, so the flag is set to from.
        if (snoozeTarget.value != downloadBy && snoozeTarget.value != (downloadBy ?: -1L)) {
            // Null becomes -1 so that "no time" is a stored value distinct from the unset null.
            snoozeTarget.postValue(downloadBy ?: -1L)
            snoozeFlag.updateValue(null)
        } else {
            snoozeFlag.updateValue(from)
        }
    }

    override fun setToken(authority: String) {
        tokenJob?.cancel()
        tokenJob = viewModelScope.launch { saveLibraryPreference(this@MainViewModel2, authority) }
    }

    override val navigationLiveData: MutableLiveData<Pair<CheckState, AppVersion?>>
        get() = checkStateView

    override val rootingLiveData: MutableLiveData<Pair<Boolean, String>>
        get() = rootingStateView

    override fun checkRootingState() {
        // Root detection runs without a stored Job, so each call starts another independent check.
        viewModelScope.launch(block = RootCheckFlowCoroutine(this))
    }

    override fun updateCheckState(state: CheckState?, version: AppVersion?) {
        if (state == null) {
            // A null state starts the full snooze and app version chain, which later posts CHECKED
            // or NETWORK_NOT_AVAILABLE itself.
            viewModelScope.launch(block = LoadStateCoroutine(this))
        } else {
            checkState.postValue(Pair(state, version))
        }
    }

    override fun checkUpdate() {
        viewModelScope.launch { observeProfile(this@MainViewModel2) }
    }

    override fun clearCache() {
        clearCacheJob?.cancel()
        clearCacheJob = viewModelScope.launch { MainNavigationCollector(this@MainViewModel2)() }
    }

    override fun setSnoozeEnabled(enabled: Boolean) {
        snoozeEnabled.updateValue(enabled)
    }

    override fun setNotificationEnabled(enabled: Boolean) {
        notificationEnabled.updateValue(enabled)
    }

    override fun setPageRange(delay: Int?, maxEpisodes: Int?) {
        pageRangeJob?.cancel()
        pageRangeJob = viewModelScope.launch { PagedContentLoader(this@MainViewModel2, delay, maxEpisodes)() }
    }

    override fun loadMain() {
        // Only locale type ordinal 0 reads the stored agreement; every other locale type counts as
        // agreed.
        when (localePreferences.getLocaleType().ordinal) {
            // A missing key reads as false, so agreement must have been stored before it counts.
            0 -> permissionsAgreed.updateValue(preferences.getBoolean("agreed_permissions", false))
            else -> permissionsAgreed.updateValue(true)
        }
    }

    override fun refreshUser() {
        refreshUserJob?.cancel()
        refreshUserJob = viewModelScope.launch { SelectedTabLoader(this@MainViewModel2)() }
    }

    override fun selectBanner(
        bottomNavigationItem: BottomNavigationItem,
        fromHome: Boolean,
        callback: BannerResultHandler
    ) {
        // A second tap on the item already selected, coming from home, only fires a click event
        // and leaves the selection unchanged.
        if (fromHome && bottomNavigationItem === bottomNavigationItemData.value) {
            callback.invoke(BottomNavItemClickEvent(bottomNavigationItem))
        } else {
            // Any other case stores the new item and reports it as a selection.
            bottomNavigationItemData.postValue(bottomNavigationItem)
            callback.invoke(BottomNavItemSelectEvent(bottomNavigationItem))
        }
    }

    override val snoozeLiveData: MutableLiveData<Boolean?>
        get() = snoozeEnabledView

    override val updateLiveData: MutableLiveData<Boolean?>
        get() = permissionsAgreedView

    override val userLiveData: MutableLiveData<BottomNavigationItem?>
        get() = bottomNavigationItemView
}
