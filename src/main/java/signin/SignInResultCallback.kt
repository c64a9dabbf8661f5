/*
 * Routes a launcher result by operator. Operator 0 reads the Google account from the returned
 * intent and hands it to the social login. Any other value treats RESULT_OK as a finished sign-up:
 * it dispatches the pending user info, then runs the adult verification check. Other result codes
 * are ignored there.
 */
package signin

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.actions.DispatchLambda
import app.user.legacy.UserInfo
import app.user.legacy.UserInfoRegistry
import auth.AuthorizationFailedException
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.lorvarix.ui.signin.SignInActivity

/**
 * Results of the two launchers of SignInActivity: 0 the Google sign-in screen, 1 the sign-up
 * screen (a finished sign-up ends the sign-in as well).
 */
class SignInResultCallback(
    private val activity: SignInActivity,
    private val operator: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (operator) {
            0 -> {
                val data = result.data
                // Without an intent there is no account to read, so the failure is reported
                // without calling GoogleSignIn.
                if (data == null) {
                    activity.handleError(AuthorizationFailedException())
                    return
                }
                try {
                    // getResult throws ApiException when the sign-in was refused. The catch maps
                    // that, and any other exception, to the same AuthorizationFailedException
                    // without passing on the cause.
                    val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
                    // A null account with no exception starts nothing and shows no error.
                    if (account != null) {
                        activity.launchSocialLogin(DispatchLambda(22, activity, account))
                    }
                } catch (e: Exception) {
                    activity.handleError(AuthorizationFailedException())
                }
            }
            else -> if (result.resultCode == Activity.RESULT_OK) {
                // the signed-up user reaches the main screen, as after a sign-in
                UserInfoRegistry.dispatchPendingUserInfo(UserInfo(activity.userViewModel.getLegacyUser()))
                // The user info is dispatched first, so the check follows with the signed-up user
                // already posted.
                activity.checkAdultVerification()
            }
        }
    }
}
