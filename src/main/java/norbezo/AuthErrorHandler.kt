/*
 * Handles error values from the presenter's balance LiveData for AdultToggleMenu. Null values are
 * ignored. For each non-null error, the switch is first reset to the stored adult state, and the
 * cause then picks the response: a sign-in intent for Unauthorized, an unsupported-store dialog or
 * the adult authentication screen for Forbidden depending on STORE_ADULT, and a generic error
 * dialog for anything else. The balance is refreshed after every non-null error, whichever branch
 * ran.
 */
package norbezo

import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.comics.view.auth.adult.AdultAuthenticationActivity
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError
import app.binding.AdultStoreSettings
import app.main2.BalanceSource
import settings2.AccountSettingsIntents

internal class AuthErrorHandler(
    private val toggleMenu: AdultToggleMenu,
    private val presenter: BalanceSource
) : (CoroutineState.Error?) -> Unit {

    override fun invoke(error: CoroutineState.Error?) {
        error?.let { e ->
            with(toggleMenu) {
                // Undoes the user's toggle, so after a failure the switch again shows the stored
                // state.
                adultSwitch?.isChecked = adultStateProvider()

                val cause = e.cause
                when {
                    cause is HttpError.Unauthorized -> {
                        // With no context, nothing is started, but refreshBalance below still
                        // runs.
                        fragment.context?.let {
                            fragment.startActivity(
                                AccountSettingsIntents.createAdultVerificationSignInIntent(it, true)
                            )
                        }
                    }
                    cause is HttpError.Forbidden -> {
                        if (AdultStoreSettings.STORE_ADULT == false) {
                            (fragment.context as? FragmentActivity)?.let { activity ->
                                MaterialAlertDialogBuilder(activity)
                                    .setMessage(fragment.getString(R.string.content_error_not_support_store))
                                    .setPositiveButton(R.string.action_return) { _, _ ->
                                        activity.finish()
                                    }.setOnDismissListener {
                                        activity.finish()
                                    }.create().show()
                            }
                        }
                        else if (AdultStoreSettings.STORE_ADULT == true) {
                            fragment.context?.let {
                                fragment.startActivity(AdultAuthenticationActivity.createIntent(it))
                            }
                        }
                    }
                    else -> {
                        (fragment.context as? FragmentActivity)?.let {
                            // Shown only when the context is a FragmentActivity; its OK button
                            // just closes the dialog.
                            MaterialAlertDialogBuilder(it)
                                .setMessage(R.string.common_process_error)
                                .setPositiveButton(R.string.action_ok, null)
                                .create()
                                .show()
                        }
                    }
                }
            }

            // Runs for every non-null error, after any intent has been started or any dialog
            // shown.
            presenter.refreshBalance()
        }
    }
}
