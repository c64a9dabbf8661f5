package com.lorvarix.library.core.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.sync.Mutex

/**
 * 코루틴(flow)에서의 Mutex 기능을 위해 직접 구현한 것이다.
 */
class FlowMutex {

    private val mutex: Mutex = Mutex()
    private val scopes: MutableMap<CoroutineScope, Int> = mutableMapOf()

    /**
     * [scope] 의 잠금 횟수를 늘린 뒤 Mutex 를 잠근다.
     */
    private suspend fun lockInScope(scope: CoroutineScope) {
        // The count goes up before waiting on the mutex, so a caller that is still waiting is
        // already counted.
        synchronized(scopes) {
            val count = scopes.getOrElse(scope) { 0 } + 1
            scopes[scope] = count
        }
        mutex.lock()
    }

    /**
     * The lock is taken only when the flow is collected. true is emitted after the mutex is
     * acquired.
     */
    fun lock(scope: CoroutineScope) = flow { emit(true) }
        .map {
            lockInScope(scope)
            it
        }


    /**
     * A scope with no recorded count does nothing. The count changes only while the mutex is
     * locked.
     */
    fun unlock(scope: CoroutineScope) {
        synchronized(scopes) {
            val count = scopes.getOrElse(scope) { 0 }
            when {
                count > 1 -> {
                    if (!mutex.isLocked) return

                    scopes[scope] = count - 1
                    // Mutex.unlock throws if the mutex is not locked. That error is swallowed here.
                    try {
                        mutex.unlock()
                    } catch (ignore: Throwable) {
                    }
                }

                count == 1 -> {
                    if (!mutex.isLocked) return

                    scopes.remove(scope)
                    try {
                        mutex.unlock()
                    } catch (ignore: Throwable) {
                    }
                }

                else -> { /* NOP */
                }
            }
        }
    }

}

// Releases the mutex for the given scope on every emitted value and when the upstream fails.
fun <T> Flow<T>.unlock(mutex: FlowMutex, scope: CoroutineScope): Flow<T> =
    catch { throwable ->
        mutex.unlock(scope)
        // Rethrow after unlocking so collectors still see the failure instead of the flow
        // completing normally.
        throw throwable
    }.map { value ->
        mutex.unlock(scope)
        value
    }

/**
 * Releases the mutex for the given scope once, when the flow completes, normally or with an error.
 */
fun <T> Flow<T>.unlockOnCompletion(mutex: FlowMutex, coroutineScope: CoroutineScope): Flow<T> =
    onCompletion {
        mutex.unlock(coroutineScope)
    }
