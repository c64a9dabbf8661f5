/*
 * Hands out the sign-in activity's presenterFactory, reading the property afresh on every invoke
 * call.
 */
package app.signin

import androidx.lifecycle.ViewModelProvider
import com.lorvarix.ui.signin.SignInActivity

class PresenterFactoryProvider(private val activity: SignInActivity) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.presenterFactory
    }
}
