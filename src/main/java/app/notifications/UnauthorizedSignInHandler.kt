/*
 * Opens the sign-in screen through the fragment's result launcher when an error's cause is
 * HttpError.Unauthorized; null errors and other causes are ignored. requireContext throws if the
 * fragment is detached.
 */
package app.notifications

import com.lorvarix.comics.view.notifications.NotificationsFragment
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.ui.signin.SignInActivity

internal class UnauthorizedSignInHandler(
    private val fragment: NotificationsFragment
) : (CoroutineState.Error?) -> Unit {
    override fun invoke(error: CoroutineState.Error?) {
        (error?.cause as? HttpError.Unauthorized)?.let {
            fragment.resultLauncher.launch(
                SignInActivity.createIntent(fragment.requireContext(), null)
            )
        }
    }
}
