/*
 * Routes five fragment callbacks through one function object chosen by kind. Kind 0 toggles the
 * title, 1 shows the final result dialog, 2 opens a URL outside the WebView and 3 finishes the
 * activity. Any other kind returns the header named by the argument, or null when buildHeaders has
 * no such key. The argument is cast per kind, so a value of another type throws
 * ClassCastException.
 */
package adult.authentication

import android.app.Activity
import android.net.Uri
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import app.user.legacy.UserInfo
import app.user.legacy.UserInfoRegistry
import app.common.recordException
import app.common.runSafely
import app.analytics2.AppHelpers

class AuthenticationCallbacks(val fragment: AdultAuthenticationFragment, val kind: Int): (Any?) -> Any? {
    override fun invoke(it: Any?) = when(kind) {
        0 -> showTitle(it as Boolean?)
        1 -> onAuthenticationResult(it as Boolean?)
        2 -> openExternalBrowser(it as String)
        3 -> finishPage(it as String)
        else -> AdultAuthenticationFragment.buildHeaders(fragment)[it as String]
    }

    /**
     * The URL argument is ignored: only the activity is finished, and nothing happens once the
     * fragment is detached.
     */
    private fun finishPage(it: String) {
        val activity = fragment.activity
        if (activity != null) {
            activity.finish()
        }
    }

    private fun showTitle(show: Boolean?) {
        fragment.binding?.includedLayout?.setShowTitle(show)
    }

    private fun onAuthenticationResult(complete: Boolean?) {
        // A null result matches neither branch and shows nothing.
        when {
            complete == true -> {
                val activity = fragment.activity
                if (activity != null) {
                    val userViewModel = fragment.userViewModel
                    // On success, the current legacy user is handed to UserInfoRegistry and
                    // RESULT_OK is set before the dialog, so the result stands however the dialog
                    // closes.
                    val info = UserInfo(userViewModel.getLegacyUser())
                    UserInfoRegistry.dispatchPendingUserInfo(info)
                    activity.setResult(Activity.RESULT_OK)
                    MaterialAlertDialogBuilder(activity)
                        .setMessage(R.string.adult_authentication_completed)
                        .setPositiveButton(R.string.action_ok, FinishActivityOnClickListener(2, activity))
                        .setOnDismissListener(FinishActivityOnDismissListener(3, activity))
                        .create()
                        .show()
                }
            }
            complete == false -> {
                val activity = fragment.activity
                if (activity != null) {
                    // Failure sets RESULT_CANCELED before the dialog; as on success, both the
                    // button and the dismissal get listeners built from the activity.
                    activity.setResult(Activity.RESULT_CANCELED)
                    MaterialAlertDialogBuilder(activity)
                        .setMessage(R.string.adult_authentication_failed)
                        .setPositiveButton(R.string.action_close, FinishActivityOnClickListener(3, activity))
                        .setOnDismissListener(FinishActivityOnDismissListener(4, activity))
                        .create()
                        .show()
                }
            }
        }
    }

    private fun openExternalBrowser(url: String) {
        // If runSafely or resolveDeepLinkIntent gives null, nothing is launched. A startActivity
        // failure, such as ActivityNotFoundException when no app handles the intent, is recorded
        // instead of crashing.
        val uri = runSafely { Uri.parse(url) } as Uri?
        if (uri != null) {
            val intent = AppHelpers.resolveDeepLinkIntent(fragment.context, uri)
            if (intent != null) {
                try {
                    fragment.startActivity(intent)
                } catch (exception: Exception) {
                    recordException(exception)
                }
            }
        }
    }
}
