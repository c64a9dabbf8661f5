package app.actions2

import kotlinx.coroutines.CoroutineScope

// Runs the given suspending block with this scope as its receiver and returns its result.
suspend inline fun <T> CoroutineScope.invokeWithContinuation(crossinline block: suspend CoroutineScope.() -> T): T {
    // No new coroutine or scope is created; the block runs in the caller's coroutine.
    return this.block()
}
