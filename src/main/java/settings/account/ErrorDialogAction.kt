/*
 * Shows a dialog with the common process-error message and an OK button when it receives a
 * non-null value while the fragment has a context.
 */
package settings.account

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import app.support.AppUtils

class ErrorDialogAction(
    private val fragment: AccountSettingsFragment,
) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        val context = this.fragment.context
        // Null values return before any dialog is built.
        if (error == null) return
        if (context != null) {
            AppUtils.showPositiveButton(
                6,
                MaterialAlertDialogBuilder(
                    context
                ).setMessage(R.string.common_process_error),
                R.string.action_ok
            )
        }
    }

}
