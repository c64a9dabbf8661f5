package app.module.data

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

/**
 * Statics merged under one name: cancelling a scope with a message and cause, reading whether a
 * scope is active, and creating a scope over a context.
 */
object ErrorLogger {
    @JvmStatic
    fun log(scope: CoroutineScope, message: String, cause: Throwable?) = scope.cancel(message, cause)

    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
