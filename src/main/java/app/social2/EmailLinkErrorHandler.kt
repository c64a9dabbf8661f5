/*
 * Handles an email-link error for SocialAccountFragment. It cancels the account sync, calls
 * initFacebookSdk with the fragment's context, and shows an alert chosen by the error cause.
 */
package app.social2

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError

class EmailLinkErrorHandler(
    private val fragment: SocialAccountFragment
) : Function1<CoroutineState.Error?, Unit> {
    override fun invoke(error: CoroutineState.Error?) {
        val context = fragment.context
        // A missing context (the fragment is detached) or a null error skips everything below.
        if (context == null || error == null) return
        fragment.accountViewModel.cancelSync()
        fragment.socialViewModel.initFacebookSdk(context)
        // HttpError.Forbidden shows the email error text, while any other cause shows the common
        // process error; OK simply dismisses the dialog.
        MaterialAlertDialogBuilder(context)
            .setMessage(
                if (error.cause is HttpError.Forbidden) R.string.settings_account_social_error_email
                else R.string.common_process_error
            )
            .setPositiveButton(R.string.action_ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
