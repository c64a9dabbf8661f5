package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * Kotlin runtime statics that R8 merged under this name (the same ones app.di7.Intrinsics holds):
 * null checks, equality and launch$default.
 */
object CommonKt {
    @JvmStatic
    fun checkNotNullParameter(value: Any?, paramName: String) =
        app.di7.Intrinsics.checkNotNullParameter(value, paramName)

    @JvmStatic
    fun checkNotNullExpressionValue(value: Any?, expression: String) =
        app.di7.Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /** launch$default: bit 1 of [mask] drops [context], bit 2 drops [start]. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>,
        mask: Int,
    ): Job = app.di7.Intrinsics.launch(scope, context, start, block, mask)
}
