/*
 * Forwards each of Facebook's three login outcomes unchanged to the SignInActivity method of the
 * same name, so all handling stays in the activity and this class keeps no state.
 */
package app.signin

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.lorvarix.ui.signin.SignInActivity

/** Facebook login result, handed to the sign-in screen. */
class SocialLoginCallback(private val activity: SignInActivity) : FacebookCallback<LoginResult> {

    override fun onSuccess(result: LoginResult) = activity.onSuccess(result)

    override fun onCancel() = activity.onCancel()

    override fun onError(error: FacebookException) = activity.onError(error)
}
