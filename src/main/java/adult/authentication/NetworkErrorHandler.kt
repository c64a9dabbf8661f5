/*
 * Shows a network error dialog for each non-null error on the view model's state stream, while the
 * fragment has an activity.
 */
package adult.authentication

import android.app.Activity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState

class NetworkErrorHandler(val fragment: AdultAuthenticationFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val error = it as CoroutineState.Error?
        if (error != null) {
            val activity = fragment.activity
            if (activity != null) {
                // RESULT_CANCELED is set before the dialog, so the caller sees a cancel whether
                // the close button or a dismissal ends it; both listeners receive the activity.
                activity.setResult(Activity.RESULT_CANCELED)
                MaterialAlertDialogBuilder(activity)
                    .setMessage(R.string.common_network_error)
                    .setPositiveButton(R.string.action_close, FinishActivityOnClickListener(0, activity))
                    .setOnDismissListener(FinishActivityOnDismissListener(0, activity))
                    .create()
                    .show()
            }
        }
    }
}
