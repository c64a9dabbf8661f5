@file:JvmName("FlowThrottle")

package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Passes the first value and drops the ones that follow within [windowMillis] of it; used on
 * click flows so a double tap acts once.
 */
@JvmOverloads
fun <T> Flow<T>.throttleFirst(windowMillis: Long = 500L): Flow<T> = flow {
    var last = 0L
    collect { value ->
        val now = System.currentTimeMillis()
        if (last == 0L || now - last >= windowMillis) {
            last = now
            emit(value)
        }
    }
}
