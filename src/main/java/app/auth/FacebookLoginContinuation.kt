/*
 * Returns a cold flow whose producer, on collection, calls loginWithFacebook with the shared
 * LoginManager instance, the supplied callback manager and the fragment. Its LoginResult element
 * type widens to Any? because Flow is covariant.
 */
package app.auth

import androidx.fragment.app.Fragment
import app.facebook.loginWithFacebook
import com.facebook.login.LoginResult
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class FacebookLoginContinuation(
    private val fragment: Fragment,
    private val callbackManager: CallbackManager
) : suspend (Boolean) -> Flow<Any?> {
    override suspend fun invoke(loggedIn: Boolean): Flow<Any?> = callbackFlow<LoginResult?> { loginWithFacebook(LoginManager.getInstance(), callbackManager, fragment) }
}
