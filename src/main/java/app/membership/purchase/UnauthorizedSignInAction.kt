/*
 * Reacts to error states by launching the sign-in intent through the fragment's paymentLauncher
 * when the cause is HttpError.Unauthorized; any other cause or a null state does nothing.
 */
package app.membership.purchase

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError
import settings2.AccountSettingsIntents

class UnauthorizedSignInAction(
        private val fragment: MembershipSettingsFragment2,
) : (CoroutineState.Error?) -> Unit {
    override fun invoke(error: CoroutineState.Error?) {
        if (error?.cause is HttpError.Unauthorized) {
            // A fragment without a context, such as a detached one, skips the launch.
            fragment.context?.let {
                fragment.paymentLauncher.launch(
                        AccountSettingsIntents.createAdultVerificationSignInIntent(
                                it,
                                null
                        )
                )
            }
        }
    }
}
