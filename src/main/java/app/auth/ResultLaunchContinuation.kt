/*
 * Returns a cold flow whose producer, on collection, builds a GoogleSignInContinuation from the
 * fragment and result holder and invokes it with the producer scope.
 */
package app.auth

import androidx.fragment.app.Fragment
import app.flow.GoogleSignInContinuation
import app.flow.ResultHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ResultLaunchContinuation(
    private val fragment: Fragment,
    private val loginResultHandler: ResultHolder
) : suspend (Boolean) -> Flow<Any?> {
    override suspend fun invoke(loggedIn: Boolean): Flow<Any?> = callbackFlow<Any?> { GoogleSignInContinuation(fragment, loginResultHandler)(this) }
}
