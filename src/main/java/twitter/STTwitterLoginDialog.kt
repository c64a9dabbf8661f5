package twitter

import androidx.fragment.app.DialogFragment
import com.lorvarix.ui.signin.SignInActivity
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession

/**
 * Runs the Twitter authorization of the sign-in screen once it is shown, hands the Result or the
 * TwitterException to callback, and closes.
 */
class STTwitterLoginDialog : DialogFragment() {

    var callback: ((Any?) -> Any)? = null

    override fun onStart() {
        super.onStart()
        val signIn = activity as? SignInActivity ?: return dismissAllowingStateLoss()
        signIn.twitterAuthClient.authorize(signIn, object : Callback<TwitterSession>() {
            override fun success(result: Result<TwitterSession>) {
                callback?.invoke(result)
                dismissAllowingStateLoss()
            }

            override fun failure(exception: TwitterException) {
                callback?.invoke(exception)
                dismissAllowingStateLoss()
            }
        })
    }
}
