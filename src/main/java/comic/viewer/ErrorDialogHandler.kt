/*
 * Turns an HTTP failure from a coroutine error state into a user-facing step, and ignores every
 * other cause, including a null state. An unauthorized response starts the adult-verification
 * sign-in flow through the fragment's result launcher. A forbidden response either opens adult
 * authentication or, where that is not supported, tells the user the content cannot be shown and
 * leads out of the viewer.
 */
package comic.viewer

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.comics.view.auth.adult.AdultAuthenticationActivity
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError
import settings2.AccountSettingsIntents
import app.binding.AdultStoreSettings

internal class ErrorDialogHandler(private val fragment: ComicViewerFragment) :
    (CoroutineState.Error?) -> Unit {

    override fun invoke(error: CoroutineState.Error?) {
        // A null error gives a null cause, which falls to the else branch and does nothing.
        when (error?.cause) {
            is HttpError.Unauthorized -> {
                fragment.resultLauncher.launch(
                    AccountSettingsIntents.createAdultVerificationSignInIntent(
                        fragment.requireContext(),
                        null
                    )
                )

                return
            }

            is HttpError.Forbidden -> {
                // Either the build flag or a Japan locale is enough; for example, a Japan locale
                // with STORE_ADULT false still opens adult authentication.
                val isSupported =
                    AdultStoreSettings.STORE_ADULT || (LorvarixLocaleType.JAPAN == fragment.locale.localeType)

                if (isSupported) {
                    fragment.context?.let { context ->
                        fragment.resultLauncher.launch(AdultAuthenticationActivity.createIntent(context))
                    }
                } else {
                    // When the fragment has no arguments or no such key, this is treated as not a
                    // collection.
                    val isCollection =
                        fragment.arguments?.getBoolean(ViewerArgKeyAlt.IsCollection.value) ?: false
                    if (!isCollection) {
                        fragment.getString(R.string.content_error_not_support_store)
                            .let { s ->
                                fragment.showMessageDialog(
                                    s,
                                    true,
                                    BackPressHandler(fragment)
                                )
                            }
                    } else {
                        // The dialog is built and stored in fragment.errorDialog; both its button
                        // and any dismissal finish the activity, so the user cannot stay on the
                        // screen.
                        fragment.context?.let { context ->
                            fragment.errorDialog = MaterialAlertDialogBuilder(context)
                                .setMessage(R.string.comic_viewer_container_fragment_forbidden)
                                .setPositiveButton(R.string.comic_viewer_container_fragment_forbidden_action) { _, _ ->
                                    fragment.activity?.finish()
                                }
                                .setOnDismissListener {
                                    fragment.activity?.finish()
                                }
                                .create()
                        }
                    }
                }

                return
            }

            else -> return
        }
    }
}
