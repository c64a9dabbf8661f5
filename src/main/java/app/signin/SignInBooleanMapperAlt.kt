/*
 * Turns a checked flag into an SnsLoginClickListener for the sign-in activity, passing the fixed
 * code 3.
 */
package app.signin

import com.lorvarix.ui.signin.SignInActivity

class SignInBooleanMapperAlt(private val activity: SignInActivity) : Function1<Boolean, SnsLoginClickListener> {
    override fun invoke(isChecked: Boolean): SnsLoginClickListener {
        return SnsLoginClickListener(isChecked, activity, 3)
    }
}
