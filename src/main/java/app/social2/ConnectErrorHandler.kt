/*
 * Handles a failed connect step for SocialAccountFragment by stopping the account sync, calling
 * initFacebookSdk with the fragment's context, and then showing a one-button alert.
 */
package app.social2

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError

class ConnectErrorHandler(
    private val fragment: SocialAccountFragment
) : Function1<CoroutineState.Error?, Unit> {
    override fun invoke(error: CoroutineState.Error?) {
        val context = fragment.context
        // A detached fragment has no context; in that case, or with a null error, nothing runs.
        if (context == null || error == null) return
        fragment.accountViewModel.cancelSync()
        fragment.socialViewModel.initFacebookSdk(context)
        // An HttpError.Forbidden cause gets the email message; any other cause gets the generic
        // process error.
        MaterialAlertDialogBuilder(context)
            .setMessage(
                if (error.cause is HttpError.Forbidden) R.string.settings_account_social_error_email
                else R.string.common_process_error
            )
            .setPositiveButton(R.string.action_ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
