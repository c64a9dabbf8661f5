package signin

import app.signin.TwitterLoginCallback
import com.lorvarix.ui.signin.SignInActivity
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException

/** Answer of the Twitter login dialog (operator 1): a Result signs in, a TwitterException is shown. */
class SignInDialogCallback(
    private val activity: SignInActivity,
    private val operator: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        val callback = TwitterLoginCallback(activity)
        when (value) {
            is Result<*> -> callback.success(value)
            is TwitterException -> callback.failure(value)
        }
        return Unit
    }
}
