/*
 * Binds agreement values emitted by the notification settings view model onto the switches of
 * NotificationSettingsFragment's view. The tag given at construction decides how the untyped value
 * is cast. Each instance must therefore be attached to the LiveData whose type its tag expects, or
 * the cast throws. Switch updates are skipped while the fragment has no binding, that is between
 * onDestroyView and the next onCreateView.
 */
package app.notification2

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.library.data.core.user.NotificationAgreement
import com.lorvarix.library.data.core.user.UserAgreements
import app.analytics2.AppHelpers
import notification.schedule.NotificationState

// tag:
//   tag==0 → user agreement switches (UserAgreements param)
//   otherwise → notification agreement state (Pair<NotificationState?, NotificationAgreement> param)
class AgreementStateObserver(
    private val owner: NotificationSettingsFragment,
    private val tag: Int
) : Function1<Any?, Unit> {

    @Override
    override fun invoke(value: Any?) {
        when (tag) {
            0 -> {
                // Bind user-level agreement toggle states.
                val userAgreements = value as UserAgreements?
                val binding = owner.binding
                if (binding != null) {
                    // A null UserAgreements leaves all three switches unchecked rather than
                    // keeping their previous state.
                    binding.timer.isChecked = userAgreements?.timer ?: false
                    binding.subscription.isChecked = userAgreements?.subscription ?: false
                    binding.marketingEmail.isChecked = userAgreements?.marketingEmail ?: false
                }
            }
            else -> {
                // Bind notification agreement state; save push flag; show the state dialog if needed.
                @Suppress("UNCHECKED_CAST")
                val pair = value as Pair<NotificationState?, NotificationAgreement>
                val state = pair.first
                val notificationAgreement = pair.second
                val binding = owner.binding
                if (binding != null) {
                    binding.push.isChecked = notificationAgreement.pushAgreed
                    binding.nightAgreed.isChecked = notificationAgreement.nightAgreed
                }
                val prefs = owner.preferences
                // The flag is written on every emission, even when the view is gone, and this
                // needs preferences to have been set in onAttach.
                prefs.edit().putBoolean("lorvarix_push_registered", true).apply()
                val ctx = owner.context
                // The dialog appears only for a non-null state, and a new one is built and shown
                // on each such emission.
                if (ctx != null && state != null) {
                    val builder = MaterialAlertDialogBuilder(ctx)
                    val localePrefs = owner.locale
                    AppHelpers.buildNotificationDialog(builder, localePrefs.locale, state, null).show()
                }
            }
        }
    }
}
