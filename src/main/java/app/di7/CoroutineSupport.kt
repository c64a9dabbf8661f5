package app.di7

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Suspends a callback producer until its channel is closed, then runs [block].
 */
object CoroutineSupport {
    @JvmStatic
    suspend fun awaitKind(scope: ProducerScope<*>, block: () -> Unit) = scope.awaitClose(block)
}
