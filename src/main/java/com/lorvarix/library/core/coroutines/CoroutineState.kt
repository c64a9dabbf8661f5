/*
 * Coroutine job states: Ready, Start, Success, or Error with its cause and an optional retry
 * action.
 */
package com.lorvarix.library.core.coroutines

/**
 * 코루틴 작업의 상태 값.
 */
sealed class CoroutineState {
    object Ready : CoroutineState()
    object Start : CoroutineState()
    object Success : CoroutineState()
    data class Error(
        val cause: Throwable,
        val retry: (() -> Unit)?
    ) : CoroutineState()
}
