/*
 * Shows a retry dialog for each non-null error posted to the view model's pendingSync stream, as
 * long as the fragment still has an activity.
 */
package adult.authentication

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState

class AuthenticationFailedHandler(val fragment: AdultAuthenticationFragment): (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val error = it as CoroutineState.Error?
        if (error != null) {
            val activity = fragment.activity
            if (activity != null) {
                // Retry hands the error to ErrorActionOnClickListener. A button click dismisses
                // without cancelling, so only a cancel (back, or a touch outside) reaches the
                // dismiss listener. No activity result is set here.
                MaterialAlertDialogBuilder(activity)
                    .setMessage(R.string.adult_authentication_failed)
                    .setPositiveButton(
                        R.string.action_retry,
                        ErrorActionOnClickListener(error, 0)
                    )
                    .setOnCancelListener { FinishActivityOnDismissListener(2, activity).onDismiss(it) }
                    .create()
                    .show()
            }
        }
    }
}
