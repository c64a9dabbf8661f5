/*
 * Launches the sign-in intent through the activity's launcher only when the cause is an
 * unauthorized HTTP error. Every other error, and a null error or cause, is ignored.
 */
package app.coin.purchase

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError
import settings2.AccountSettingsIntents

class SignInRequiredHandler(
    private val activity: BillingActivityBase
) : Function1<CoroutineState.Error?, Unit> {

    override fun invoke(error: CoroutineState.Error?) {
        val cause = error?.cause
        if (cause != null && cause is HttpError.Unauthorized) {
            activity.finishLauncher.launch(
                AccountSettingsIntents.createAdultVerificationSignInIntent(activity, null)
            )
        }
    }
}
