/*
 * Turns a failed coroutine state into a user-facing reaction on the owning fragment. Unauthorized
 * and forbidden HTTP errors launch sign-in or adult authentication through the owner's
 * resultLauncher, while gone, I/O and any other failures show a one-button dialog. Closing that
 * dialog triggers a back press on the hosting activity.
 */
package app.callanor

import com.lorvarix.comics.R
import com.lorvarix.comics.view.auth.adult.AdultAuthenticationActivity
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.ui.signin.SignInActivity
import java.io.IOException

class SignInErrorHandler(
    private val owner: CollectionListContainerFragment
) : (CoroutineState.Error?) -> Unit {
    override fun invoke(error: CoroutineState.Error?) {
        // A null state, or a state without a cause, ends here without touching the UI.
        val cause = error?.cause ?: return
        with(owner) {
            when (cause) {
                is HttpError.Unauthorized -> {
                    // When the owner has no context, the launch is skipped and no fallback dialog
                    // is shown.
                    val ctx = getContext() ?: return
                    resultLauncher.launch(SignInActivity.createIntent(ctx, null))
                }
                is HttpError.Forbidden -> {
                    val ctx = getContext() ?: return
                    resultLauncher.launch(AdultAuthenticationActivity.createIntent(ctx))
                }
                is HttpError.Gone -> {
                    showDialog(
                        message = R.string.content_error_comic_is_expired,
                        positiveTextResId = R.string.action_return,
                        dismissListener = { activity?.onBackPressedDispatcher?.onBackPressed() }
                    )
                }
                is IOException -> {
                    showDialog(
                        message = R.string.common_network_error,
                        positiveTextResId = R.string.action_return,
                        dismissListener = { activity?.onBackPressedDispatcher?.onBackPressed() }
                    )
                }
                else -> {
                    // Every other cause gets the generic process message with an OK button, but
                    // dismissing it still presses back, just like the other dialogs.
                    showDialog(
                        message = R.string.common_process_error,
                        positiveTextResId = R.string.action_ok,
                        dismissListener = { activity?.onBackPressedDispatcher?.onBackPressed() }
                    )
                }
            }
        }
    }
}
