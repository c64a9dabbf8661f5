/*
 * Shares one coroutine Mutex across flows and counts how many times each CoroutineScope has taken
 * it. lock returns a one-element flow whose map step bumps the scope's count and then suspends on
 * the mutex. The unlock extension releases the mutex after each element, and on error before
 * rethrowing. FlowMutex.unlock decrements or removes the scope's count while holding the same
 * monitor on the map that lockInScope uses.
 */
package com.lorvarix.library.data.core.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex

class FlowMutex {

    private val mutex: Mutex = Mutex()

    // Number of locks taken per scope, released one by one through unlock
    private val scopes: MutableMap<CoroutineScope, Int> = mutableMapOf()

    /**
     * The count rises before suspending, so a caller still waiting for the mutex already counts
     * toward its scope.
     */
    private suspend fun lockInScope(scope: CoroutineScope, owner: Any?) {
        synchronized(scopes) {
            val count = scopes[scope] ?: 0
            scopes[scope] = count + 1
        }
        mutex.lock(owner = owner)
    }

    /**
     * Locking happens inside map, so nothing is acquired until the returned flow is collected.
     */
    fun lock(scope: CoroutineScope, owner: Any? = null): Flow<Boolean> = flow {
        emit(true)
    }.map {
        lockInScope(scope = scope, owner = owner)
        it
    }

    /**
     * For example, a count of 2 drops to 1 and a count of 1 removes the entry, each time with one
     * unlock. A missing scope or an already unlocked mutex changes nothing.
     */
    fun unlock(scope: CoroutineScope): Unit = synchronized(scopes) {
        val count = scopes[scope] ?: 0
        when {
            count > 1 -> {
                if (!mutex.isLocked) {
                    // ignore - already unlocked
                    return
                }
                scopes[scope] = count - 1
                try {
                    mutex.unlock()
                } catch (cause: Throwable) {
                    // ignore
                }
            }
            count == 1 -> {
                if (!mutex.isLocked) {
                    // ignore - already unlocked
                    return
                }
                scopes.remove(scope)
                try {
                    mutex.unlock()
                } catch (cause: Throwable) {
                    // ignore
                }
            }
            else -> {
                // not locked in this scope
                return
            }
        }
    }
}

fun <T> Flow<T>.unlock(
    mutex: FlowMutex,
    scope: CoroutineScope,
    owner: Any?
) = map {
    mutex.unlock(scope = scope)
    it
}.catch { cause ->
    mutex.unlock(scope = scope)
    throw cause
}
