/*
 * Maps the cause of a coroutine error to a response in EpisodeListFragment. An unauthorized cause
 * launches the adult-verification sign-in. A forbidden one shows an unsupported-store alert or
 * launches adult authentication, depending on AdultStoreSettings.adult. An expired comic or a
 * network failure shows its own alert, and any other cause shows a generic error. Each alert pairs
 * a message, a button label and a handler object passed to showAlert. A null state or a null cause
 * does nothing.
 */
package episodelist

import com.lorvarix.comics.R
import com.lorvarix.comics.view.auth.adult.AdultAuthenticationActivity
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError
import app.binding.AdultStoreSettings
import settings2.AccountSettingsIntents
import java.io.IOException

class ErrorDialogHandler(
    val fragment: EpisodeListFragment
) : Function1<CoroutineState.Error?, Unit> {

    override fun invoke(coroutineState: CoroutineState.Error?) {
        coroutineState?.cause?.let { cause ->
            when (cause) {
                is HttpError.Unauthorized -> {
                    // Without a context no intent can be built, so the handler returns without
                    // acting.
                    val context = fragment.context ?: return
                    // Unauthorized: redirect to sign in
                    fragment.signInLauncher.launch(
                        AccountSettingsIntents.createAdultVerificationSignInIntent(context, null)
                    )
                }
                is HttpError.Forbidden -> {
                    // adult is compared with false and with true separately, so a null value leads
                    // to no action at all for a forbidden response.
                    if (AdultStoreSettings.adult == false) {
                        fragment.showAlert(
                            R.string.content_error_not_support_store,
                            R.string.action_return,
                            DialogBackPressHandler(fragment)
                        )
                    } else if (AdultStoreSettings.adult == true) {
                        fragment.context?.let { context ->
                            fragment.signInLauncher.launch(
                                AdultAuthenticationActivity.createIntent(context)
                            )
                        }
                    }
                }
                is HttpError.Gone -> {
                    fragment.showAlert(
                        R.string.content_error_comic_is_expired,
                        R.string.action_ok,
                        DismissBackPressHandler(fragment)
                    )
                }
                is IOException -> {
                    fragment.showAlert(
                        R.string.common_network_error,
                        R.string.action_return,
                        CancelBackPressHandler(fragment)
                    )
                }
                else -> {
                    // Other errors: notify a generic error and finish
                    fragment.showAlert(
                        R.string.common_process_error,
                        R.string.action_ok,
                        OnDialogBackPressed(fragment)
                    )
                }
            }
        }
    }
}
