/*
 * When an email-link step fails, it stops the account sync, passes the fragment's context to
 * initFacebookSdk, and then opens a one-button alert describing the failure.
 */
package app.social2

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError

class EmailLinkFailureHandler(
    private val fragment: SocialAccountFragment
) : Function1<CoroutineState.Error?, Unit> {
    override fun invoke(error: CoroutineState.Error?) {
        val context = fragment.context
        // It does nothing unless the fragment is attached and an error object was delivered.
        if (context == null || error == null) return
        fragment.accountViewModel.cancelSync()
        fragment.socialViewModel.initFacebookSdk(context)
        // For example, a cause of HttpError.Forbidden selects the email message; a cause of any
        // other type selects the generic process error.
        MaterialAlertDialogBuilder(context)
            .setMessage(
                if (error.cause is HttpError.Forbidden) R.string.settings_account_social_error_email
                else R.string.common_process_error
            )
            .setPositiveButton(R.string.action_ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
