/*
 * Starts Google sign-in from a fragment inside a producer scope. Each step runs only if the
 * previous one succeeded, and a FacebookLoginCallback around the scope is stored in holder.slot
 * before the sign-in activity launches. Any failure is logged.
 */
package app.flow

import androidx.fragment.app.Fragment
import app.module.data.ErrorLogger
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import com.facebook.login.LoginResult
import login.FacebookLoginCallback
import app.factory2.ObjectFactory

class GoogleSignInContinuation(
    private val fragment: Fragment,
    private val holder: ResultHolder
) {
    suspend operator fun invoke(scope: ProducerScope<*>) {
        kotlin.runCatching {
            fragment.requireContext()
        }.mapCatching { context ->
            GoogleSignInHelper.getClient(context)
        }.mapCatching { client ->
            @Suppress("UNCHECKED_CAST")
            holder.slot = FacebookLoginCallback(scope as ProducerScope<LoginResult?>)
            client
        }.mapCatching { client ->
            with(fragment) {
                startActivityForResult(client.signInIntent, 36866)
            }
        }.onFailure {
            ErrorLogger.log(scope, "Could not connect for google.", it)
        }
        // Suspends, even after a failure, until the scope closes, then runs ObjectFactory.Kind13.
        scope.awaitClose(ObjectFactory.Kind13)
    }
}
