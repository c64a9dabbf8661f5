/*
 * Turns an agreement flag into an SnsLoginClickListener for the sign-in activity, passing the
 * fixed code 2.
 */
package app.signin

import com.lorvarix.ui.signin.SignInActivity

class SignInBooleanMapper(private val activity: SignInActivity) : Function1<Boolean, SnsLoginClickListener> {
    override fun invoke(isAgreed: Boolean): SnsLoginClickListener {
        return SnsLoginClickListener(isAgreed, activity, 2)
    }
}
