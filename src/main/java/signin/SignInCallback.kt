package signin

import android.view.View
import app.signin.SignInActivityCallback
import app.signin.SignInBooleanMapper
import com.lorvarix.api.common.model.SNS
import com.lorvarix.ui.signin.SignInActivity
import com.lorvarix.ui.signup.SignUpActivity

/**
 * The callbacks SignInActivity builds in onCreate and init, by operator; each hands its value to
 * the matching branch of SignInActivityCallback.
 */
class SignInCallback(
    private val activity: SignInActivity,
    private val operator: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any = when (operator) {
        // Click listener factories of the SNS buttons and the sign-up link
        4 -> SignInActivityCallback(activity, 4)(value as Boolean)
        15 -> SignInActivityCallback(activity, 5)(value as Boolean)
        0 -> SignInActivityCallback(activity, 14)(value as Boolean)
        1 -> SignInBooleanMapper(activity)(value as Boolean)
        2 -> View.OnClickListener {
            activity.activityResultLauncher.launch(SignUpActivity.createIntent(activity))
            activity.logSignUpClick(activity, SNS.Email)
        }
        // Back press, with the NavigateUpCallback that was pressed
        3 -> SignInActivityCallback(activity, 9)(value!!)
        // Sign in and sign up completed, loading shown or hidden
        5 -> SignInActivityCallback(activity, 6)(value!!)
        6 -> SignInActivityCallback(activity, 7)(value!!)
        7 -> SignInActivityCallback(activity, 10)(value == true)
        // A social sign-in or sign-up finished: the transfer agreement state is looked up
        9 -> SignInActivityCallback(activity, 13)(Unit)
        // Transfer agreement state and answer
        10 -> value?.let { SignInActivityCallback(activity, 2)(it) } ?: Unit
        8 -> value?.let { SignInActivityCallback(activity, 0)(it) } ?: Unit
        // The SNS of the last sign-in
        12 -> value?.let { SignInActivityCallback(activity, 11)(it) } ?: Unit
        // A server message for the e-mail sign-in
        14 -> {
            val message = value as String?
            if (!message.isNullOrEmpty()) {
                activity.binding?.signInIdLayout?.error = message
            }
            Unit
        }
        else -> {
            activity.showError(value as Throwable)
            Unit
        }
    }
}
