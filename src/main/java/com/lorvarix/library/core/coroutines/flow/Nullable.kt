/*
 * Turns each nullable upstream value into an inner flow and emits that flow unflattened, so
 * callers must flatten the result; one branch runs the lambda and the other wraps the value.
 */
package com.lorvarix.library.core.coroutines.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform

@Suppress("unused")
inline fun <T> Flow<T?>.ifNotNull(crossinline default: suspend (T) -> Flow<T?>): Flow<Flow<T?>> =
    transform { value ->
        if (value != null) {
            emit(default(value))
        } else {
            // Null becomes a one-item flow, so there is still one inner flow for each upstream
            // value.
            emit(flow { emit(value) })
        }
    }

@Suppress("unused")
inline fun <T> Flow<T?>.ifNull(crossinline default: suspend () -> Flow<T?>): Flow<Flow<T?>> =
    transform { value ->
        if (value == null) {
            emit(default())
        } else {
            emit(flow { emit(value) })
        }
    }
