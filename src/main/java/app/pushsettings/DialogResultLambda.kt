/*
 * Handles the view model's outcomes for the dialog fragment. On success it records registration in
 * preferences, shows a follow-up notification dialog for the returned state and closes this
 * dialog. On failure it shows an error toast, runs the fragment's dismiss action and closes the
 * dialog.
 */
package app.pushsettings

import android.widget.Toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import app.analytics2.AppHelpers
import notification.schedule.NotificationState

// Index 0 handles a stored agreement, any other index handles an error.
class DialogResultLambda(
    private val fragment: PushAgreementDialogFragment,
    private val index: Int
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        val index = this.index
        val fragment = this.fragment
        when (index) {
            0 -> {
                // The value must be a Pair whose second element is a NotificationState, or the
                // casts throw.
                value as Pair<*, *>
                fragment.preferences
                    .edit()
                    .putBoolean("lorvarix_push_registered", true)
                    .apply()

                // Without a context the follow-up dialog is skipped, but the preference write and
                // the dismissal still happen.
                fragment.context?.let {
                    val state = value.second as NotificationState
                    // The callback given to the follow-up dialog runs DialogSetupLambda with index
                    // 1, which calls the fragment's dismissAction.
                    AppHelpers.buildNotificationDialog(
                        MaterialAlertDialogBuilder(it),
                        fragment.lorvarixLocale.locale,
                        state,
                        { DialogSetupLambda(fragment, 1).invoke() }
                    ).show()
                }

                fragment.dialog?.dismiss()
            }

            else -> {
                Toast.makeText(fragment.context, R.string.common_process_error, Toast.LENGTH_SHORT).show()
                fragment.dismissAction?.invoke()
                fragment.dialog?.dismiss()
            }
        }
    }
}
