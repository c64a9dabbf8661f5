package signin

import app.signin.InputTextWatcher
import app.signin.SignInActivityProvider
import app.signin.SignInTextWatcher
import com.lorvarix.ui.signin.SignInActivity

/** Builds the lazily created parts of SignInActivity: 3 and 4 the e-mail and password watchers, else SignInActivityProvider's part of that number. */
class SignInLazyInitializer(
    private val activity: SignInActivity,
    private val operator: Int
) : () -> Any {

    override fun invoke(): Any = when (operator) {
        3 -> SignInTextWatcher(activity)
        4 -> InputTextWatcher(activity)
        else -> SignInActivityProvider(activity, operator).invoke()
    }
}
