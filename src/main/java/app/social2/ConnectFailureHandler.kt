/*
 * Responds to a connect failure in SocialAccountFragment: it cancels the account sync, passes the
 * context to initFacebookSdk, and then opens an alert whose text depends on the error cause.
 */
package app.social2

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError

class ConnectFailureHandler(
    private val fragment: SocialAccountFragment
) : Function1<CoroutineState.Error?, Unit> {
    override fun invoke(error: CoroutineState.Error?) {
        val context = fragment.context
        // Without an attached context or an error, it returns before any side effect.
        if (context == null || error == null) return
        fragment.accountViewModel.cancelSync()
        fragment.socialViewModel.initFacebookSdk(context)
        // Forbidden maps to the email message and everything else to the generic process error,
        // with OK only dismissing the dialog.
        MaterialAlertDialogBuilder(context)
            .setMessage(
                if (error.cause is HttpError.Forbidden) R.string.settings_account_social_error_email
                else R.string.common_process_error
            )
            .setPositiveButton(R.string.action_ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
