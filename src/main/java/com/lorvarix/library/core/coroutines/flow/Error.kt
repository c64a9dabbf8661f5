package com.lorvarix.library.core.coroutines.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

// Runs the given action on failure and rethrows the error.
fun <T> Flow<T>.ifError(default: suspend () -> Unit) = catch { error ->
    default()
    // Rethrow, or catch would end the flow as if it succeeded.
    throw error
}
