/*
 * Builds a cold flow that, once collected, creates a LineLoginLauncher from the fragment and
 * handler and runs it with the flow's producer scope.
 */
package app.auth

import androidx.fragment.app.Fragment
import app.coroutines.LineLoginLauncher
import app.coroutines.LineLoginStarter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ActivityResultContinuation(
    private val fragment: Fragment,
    private val resultHandler: LineLoginStarter
) : suspend (Boolean) -> Flow<Any?> {
    override suspend fun invoke(loggedIn: Boolean): Flow<Any?> = callbackFlow<Any?> { LineLoginLauncher(fragment, resultHandler)(this) }
}
