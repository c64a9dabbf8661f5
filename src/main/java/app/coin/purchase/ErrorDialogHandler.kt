/*
 * Turns a failed coroutine state from the purchase screen into user feedback. An unauthorized
 * response opens the sign-in flow through the activity's launcher, an invalid product shows a
 * short toast, and any other cause shows a dialog with an OK button.
 */
package app.coin.purchase

import android.widget.Toast
import app.coins.InvalidProduct
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError
import settings2.AccountSettingsIntents
import java.io.IOException

class ErrorDialogHandler(
    private val activity: BillingActivityBase
) : Function1<CoroutineState.Error?, Unit> {

    override fun invoke(error: CoroutineState.Error?) {
        // Nothing is shown when the error or its cause is null.
        val cause = error?.cause ?: return
        
        when {
            cause is HttpError.Unauthorized -> {
                // Navigate to sign-in screen
                activity.finishLauncher.launch(
                    AccountSettingsIntents.createAdultVerificationSignInIntent(activity, null)
                )
            }
            
            cause is InvalidProduct -> {
                // Show toast message
                val message = error?.cause?.message ?: activity.getString(R.string.common_process_error)
                // The toast text is the cause's own message, or the generic process-error string
                // when the cause has no message.
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
            
            else -> {
                // Show dialog for other errors
                val isNetworkError = cause is IOException
                // An IOException picks the network-error text, and every other cause gets the
                // generic process-error text.
                val message = if (isNetworkError) {
                    activity.getString(R.string.common_network_error)
                } else {
                    activity.getString(R.string.common_process_error)
                }
                
                MaterialAlertDialogBuilder(activity)
                    .setMessage(message)
                    .setPositiveButton(R.string.action_ok, null)
                    .show()
            }
        }
    }
}
