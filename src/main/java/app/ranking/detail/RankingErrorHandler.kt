/*
 * Turns a CoroutineState.Error? from ranking loading into a user-facing reaction. Unauthorized
 * errors launch sign-in through the fragment's resultLauncher. Forbidden errors branch on
 * AdultStoreSettings.isAdultSupported: false shows a not-supported-store dialog whose button and
 * dismissal use the Finish listeners, true launches adult authentication, and null does nothing. A
 * null state, a null cause and every other error type are ignored.
 */
package app.ranking.detail

import androidx.fragment.app.FragmentActivity
import adult.authentication.FinishActivityOnClickListener
import adult.authentication.FinishActivityOnDismissListener
import app.binding.AdultStoreSettings
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.comics.view.auth.adult.AdultAuthenticationActivity
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.ui.signin.SignInActivity

class RankingErrorHandler(private val fragment: RankingDetailFragment): (Any?) -> Unit {

    override fun invoke(state: Any?) {
        // A non-null value of any other type fails this cast.
        val error = state as CoroutineState.Error?
        if (error != null) {
            val e = error.cause
            if (e != null) {
                when (e) {
                    is HttpError.Unauthorized -> {
                        // Uses requireContext, so it throws if the fragment is detached when the
                        // error arrives.
                        fragment.resultLauncher.launch(SignInActivity.createIntent(fragment.requireContext(), null))
                    }
                    is HttpError.Forbidden -> {
                        when (AdultStoreSettings.isAdultSupported) {
                            // No dialog appears when the context is not a FragmentActivity.
                            false -> (fragment.context as? FragmentActivity)?.let {
                                MaterialAlertDialogBuilder(it)
                                        .setMessage(fragment.getString(R.string.content_error_not_support_store))
                                        .setPositiveButton(R.string.action_return, FinishActivityOnClickListener(6, it))
                                        .setOnDismissListener(FinishActivityOnDismissListener(7, it))
                                        .create()
                                        .show()
                            }
                            // Nothing is launched without a context.
                            true -> fragment.context?.let {
                                val intent = AdultAuthenticationActivity.createIntent(it)
                                fragment.resultLauncher.launch(intent)
                            }
                            null -> Unit
                        }
                    }
                }
            }
        }
    }
}
