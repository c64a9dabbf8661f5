package com.lorvarix.library.core.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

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
