/*
 * Starts a Facebook login for public_profile and email inside a channel producer, passing the
 * producer to the login callback and logging any setup failure.
 */
package app.facebook

import androidx.fragment.app.Fragment
import app.module.data.ErrorLogger
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import login.FacebookLoginCallback

internal suspend inline fun ProducerScope<LoginResult?>.loginWithFacebook(loginManager: LoginManager, callbackManager: CallbackManager, fragment: Fragment) {
    runCatching {
        loginManager.registerCallback(callbackManager, FacebookLoginCallback(this))
        loginManager.logInWithReadPermissions(fragment, callbackManager, listOf("public_profile", "email"))
    }.onFailure {
        ErrorLogger.log(this, "Could not connect for facebook.", it)
    }
    // Runs even after a failed setup; suspends until the channel closes, then unregisters the
    // callback.
    awaitClose { loginManager.unregisterCallback(callbackManager) }
}
