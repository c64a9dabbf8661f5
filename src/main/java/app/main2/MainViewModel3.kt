package app.main2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.checkstate.CheckState
import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.library.data.core.isms.TransferAgreementState
import com.lorvarix.library.data.core.main.MainNavigation
import navigation.BottomNavigationItem
import ui.main.BannerResultHandler

/**
 * This is the main screen contract (MainViewModel2 implements it). The banner LiveData is
 * read-only, and every other stream is a MutableLiveData the screen may also write.
 */
abstract class MainViewModel3 : ViewModel() {
    /** The bottom navigation item selected last. */
    abstract val userLiveData: MutableLiveData<BottomNavigationItem?>

    abstract val notificationEnabledLiveData: MutableLiveData<Boolean>

    /** The badge counts of the main navigation (notifications, presents). */
    abstract val adultLiveData: MutableLiveData<MainNavigation?>
    abstract val snoozeLiveData: MutableLiveData<Boolean?>
    abstract val updateLiveData: MutableLiveData<Boolean?>

    /** The transfer agreement state of the signed-in user. */
    abstract val errorLiveData: MutableLiveData<TransferAgreementState?>
    abstract val bannerLiveData: LiveData<Boolean>

    /** The update check state with the app version it found. */
    abstract val navigationLiveData: MutableLiveData<Pair<CheckState, AppVersion?>>

    abstract val rootingLiveData: MutableLiveData<Pair<Boolean, String>>

    abstract fun setSnoozeEnabled(enabled: Boolean)
    abstract fun setNotificationEnabled(enabled: Boolean)

    /**
     * Both parameters are boxed, so implementations must handle null time or dismiss.
     */
    abstract fun setSnooze(downloadBy: Long?, from: Boolean?)

    abstract fun checkUpdate()

    /**
     * A null state starts a new check; otherwise the state is posted with its version.
     */
    abstract fun updateCheckState(state: CheckState?, version: AppVersion?)

    abstract fun checkRootingState()

    abstract fun clearCache()

    abstract fun refreshUser()

    abstract fun loadMain()

    abstract fun loadUserState()

    abstract fun loadBanner()
    abstract fun selectBanner(bottomNavigationItem: BottomNavigationItem, fromHome: Boolean, callback: BannerResultHandler)

    abstract fun loadAdultPreference()

    abstract fun loadNavigation()
    abstract fun setPreference(id: String?, action: String?)
    abstract fun setToken(authority: String)

    /**
     * Both bounds are boxed Integers and may be null.
     */
    abstract fun setPageRange(delay: Int?, maxEpisodes: Int?)
}
