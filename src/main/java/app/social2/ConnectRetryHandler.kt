/*
 * On a failed connect retry, it stops the account sync, calls initFacebookSdk with the fragment's
 * context, and shows a single-button alert for the error.
 */
package app.social2

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError

class ConnectRetryHandler(
    private val fragment: SocialAccountFragment
) : Function1<CoroutineState.Error?, Unit> {
    override fun invoke(error: CoroutineState.Error?) {
        val context = fragment.context
        // The null checks come first, so a detached fragment causes no sync cancel and no dialog.
        if (context == null || error == null) return
        fragment.accountViewModel.cancelSync()
        fragment.socialViewModel.initFacebookSdk(context)
        // The message is chosen by cause: HttpError.Forbidden gives the email text, and any other
        // cause gives the common process error.
        MaterialAlertDialogBuilder(context)
            .setMessage(
                if (error.cause is HttpError.Forbidden) R.string.settings_account_social_error_email
                else R.string.common_process_error
            )
            .setPositiveButton(R.string.action_ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
