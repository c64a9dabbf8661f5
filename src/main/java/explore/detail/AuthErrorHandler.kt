/*
 * Routes a coroutine error state to an authentication step. An unauthorized HTTP error launches
 * sign-in through the fragment's launcher. A forbidden error checks the adult store setting and
 * either shows a dialog that finishes the activity or launches adult authentication. A null state,
 * a null cause or any other exception type does nothing.
 */
package explore.detail

import androidx.fragment.app.FragmentActivity
import app.binding.AdultStoreSettings
import adult.authentication.FinishActivityOnClickListener
import adult.authentication.FinishActivityOnDismissListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.comics.view.auth.adult.AdultAuthenticationActivity
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.ui.signin.SignInActivity

internal class AuthErrorHandler(private val contentsFragment: ExploreDetailFragment) : (CoroutineState.Error?) -> Unit {

    override fun invoke(state: CoroutineState.Error?) {
        state?.let {
            state.cause?.let { exception ->
                when(exception) {
                    is HttpError.Unauthorized -> {
                        // The intent is built with a null second argument and handed to the
                        // fragment's launcher, so the result comes back through whatever callback
                        // that launcher registered.
                        contentsFragment.launcher.launch(SignInActivity.createIntent(contentsFragment.requireContext(), null))
                    }
                    is HttpError.Forbidden -> {
                        val hasAdultStore = AdultStoreSettings.hasAdultStore
                        // Both outcomes are compared explicitly, so only true or false leads to an
                        // action.
                        if (hasAdultStore == false) {
                            (contentsFragment.context as? FragmentActivity)?.let { activity ->
                                MaterialAlertDialogBuilder(activity)
                                    .setMessage(contentsFragment.getString(R.string.content_error_not_support_store))
                                    .setPositiveButton(R.string.action_return, FinishActivityOnClickListener(0, activity))
                                    .setOnDismissListener(FinishActivityOnDismissListener(0, activity))
                                    .create()
                                    .show()
                            }
                        } else if (hasAdultStore == true) {
                            // A detached fragment has no context, and then nothing is launched.
                            contentsFragment.context?.let {
                                contentsFragment.launcher.launch(AdultAuthenticationActivity.createIntent(it))
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
