/*
 * Shows one alert dialog with an OK button for an error state, choosing its message from the
 * throwable. HttpError.Forbidden gets the verification-error text, any other HttpError or an
 * IOException gets the network-error text, and everything else gets the process-error text.
 */
package app.settings.account

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError
import java.io.IOException

class NetworkErrorDialogHandler(private val fragment: EmailVerificationFragment) :
    Function1<CoroutineState.Error?, Unit> {

    override fun invoke(state: CoroutineState.Error?) {
        // Nothing is shown when the fragment is detached or the state is null.
        val safeContext = fragment.context ?: return
        val error = (state ?: return).throwable
        if (error is HttpError.Forbidden) {
            // The OK listener does nothing, so a click only dismisses the dialog.
            MaterialAlertDialogBuilder(safeContext)
                .setMessage(
                    R.string.settings_account_email_information_verification_error
                )
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        } else if (error is HttpError || error is IOException) {
            MaterialAlertDialogBuilder(safeContext)
                .setMessage(R.string.common_network_error)
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        } else {
            MaterialAlertDialogBuilder(safeContext)
                .setMessage(R.string.common_process_error)
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }
}
