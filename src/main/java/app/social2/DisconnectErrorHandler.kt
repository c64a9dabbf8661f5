/*
 * Handles a failed disconnect for SocialAccountFragment. It stops the account sync and shows a
 * one-button alert whose text depends on whether the error cause is HttpError.Forbidden. Unlike
 * the connect handlers, it does not call initFacebookSdk.
 */
package app.social2

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError

class DisconnectErrorHandler(
    private val fragment: SocialAccountFragment
) : Function1<CoroutineState.Error?, Unit> {
    override fun invoke(error: CoroutineState.Error?) {
        val context = fragment.context
        // With no attached context or no error, nothing runs, not even the cancelSync() call.
        if (context == null || error == null) return
        // Cancelling the sync happens before either dialog, so it runs for every non-null error.
        fragment.accountViewModel.cancelSync()
        // A Forbidden cause gets the disconnect-specific text.
        if (error.cause is HttpError.Forbidden) {
            MaterialAlertDialogBuilder(context)
                .setMessage(R.string.settings_account_social_disconnect_error)
                .setPositiveButton(R.string.action_ok) { dialog, _ -> dialog.dismiss() }
                .show()
        } else {
            // Every other cause, including a null cause, falls through to the generic process
            // error.
            MaterialAlertDialogBuilder(context)
                .setMessage(R.string.common_process_error)
                .setPositiveButton(R.string.action_ok) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }
}
