package check

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.auth.UserSessionRepository
import app.checkstate.CheckState
import app.error.BaseViewModel
import app.ui.dialog.UpdateCheckDetail
import app.ui.dialog.UpdateCheckError
import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.library.domain.appversion.GetAppVersion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The splash screen's app version check. While the update reminder is snoozed (the
 * "snooze_until" time set by UpdateCheckSnoozeReceiver lies ahead) it reports
 * UPDATE_CHECK_SNOOZED; otherwise it asks for the app version, keeps it and posts CHECKED, or
 * reports the failure.
 */
class UpdateCheckViewModel(
    private val preferences: SharedPreferences,
    private val userSession: UserSessionRepository,
    private val getAppVersion: GetAppVersion,
) : BaseViewModel() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val updateCheckState = MutableLiveData<CheckState>()

    val updateCheckError = MutableLiveData<Throwable>()

    /** The app version the last check fetched, handed on with CHECKED. */
    var appVersion: AppVersion? = null

    fun checkUpdate() {
        if (preferences.getLong("snooze_until", 0L) > System.currentTimeMillis()) {
            updateCheckError.value = UpdateCheckError(UpdateCheckDetail.UPDATE_CHECK_SNOOZED)
            return
        }
        scope.launch {
            try {
                appVersion = getAppVersion.getAppVersion(userSession.getAuthToken()).first()
                updateCheckState.value = CheckState.CHECKED
            } catch (e: Exception) {
                setError(e)
            }
        }
    }

    override fun clearDisposables() {
        scope.cancel()
        super.clearDisposables()
    }
}
