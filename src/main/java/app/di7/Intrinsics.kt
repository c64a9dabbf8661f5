/*
 * Provides Kotlin runtime helpers as JVM statics: null checks that throw NullPointerException with
 * set messages, the lateinit error, launch with a default mask, lazy, a non-suspending channel
 * send, set builders, runBlocking and Rx conversions. Several members only forward to another
 * member here.
 */
package app.di7

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking as runBlockingIn
import kotlinx.coroutines.channels.SendChannel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Kotlin runtime statics that R8 merged under this name: null checks, launch, lazy, small conversions. */
object Intrinsics {
    @JvmStatic
    fun checkNotNullParameter(value: Any?, paramName: String) {
        // For example, checkNotNullParameter(null, "context") throws "Parameter specified as
        // non-null is null: context"; a non-null value returns silently.
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $paramName")
    }

    @JvmStatic
    fun checkParameterNotNull(value: Any?, paramName: String) = checkNotNullParameter(value, paramName)

    @JvmStatic
    fun checkNotNullExpressionValue(value: Any?, expression: String) {
        if (value == null) throw NullPointerException("$expression must not be null")
    }

    @JvmStatic
    fun checkNotNull(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun throwUninitializedPropertyAccessException(propertyName: String): Nothing =
        throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")

    @JvmStatic
    fun throwUninitializedProperty(propertyName: String): Nothing = throwUninitializedPropertyAccessException(propertyName)

    @JvmStatic
    fun throwUninitialized(propertyName: String): Nothing = throwUninitializedPropertyAccessException(propertyName)

    /** launch$default: bit 1 of [mask] drops [context], bit 2 drops [start]. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>,
        mask: Int,
    ): Job {
        // With mask 1, even a non-null context becomes EmptyCoroutineContext. With mask 0, a null
        // context falls back the same way. Mask 3 resets both context and start.
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val st = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        // A suspend lambda with a CoroutineScope receiver is a Function2 taking a Continuation at
        // runtime, which is why this unchecked cast holds.
        @Suppress("UNCHECKED_CAST")
        return scope.launch(ctx, st, block as suspend CoroutineScope.() -> Unit)
    }

    @JvmStatic
    fun <T> lazy(initializer: Function0<T>): Lazy<T> = kotlin.lazy(initializer)

    /** Sends [value] to the producer scope of a callback flow without suspending. */
    @JvmStatic
    fun send(scope: Any, value: Any?) {
        // trySend never suspends, and its result is ignored, so a value refused by a full or
        // closed channel is dropped silently. A scope that is not a SendChannel throws
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        (scope as SendChannel<Any?>).trySend(value)
    }

    @JvmStatic
    fun <T> setOf(element: T): Set<T> = kotlin.collections.setOf(element)

    /**
     * toSet drops duplicates and keeps the first occurrence's order.
     */
    @JvmStatic
    fun <T> setOfArray(elements: Array<out T>): Set<T> = elements.toSet()

    @JvmStatic
    fun <T> runBlocking(block: Function2<CoroutineScope, kotlin.coroutines.Continuation<T>, Any?>): T {
        // This blocks the calling thread until the block finishes.
        @Suppress("UNCHECKED_CAST")
        return runBlockingIn(EmptyCoroutineContext, block as suspend CoroutineScope.() -> T)
    }

    /** Single.create over the source. */
    @JvmStatic
    fun <T : Any> toFlow(source: SingleOnSubscribe<T>): Single<T> = Single.create(source)

    @JvmStatic
    fun <T : Any> toObservable(single: Single<T>): Observable<T> = single.toObservable()

    /**
     * LATEST keeps only the newest item while downstream has no outstanding request.
     */
    @JvmStatic
    fun <T : Any> toFlowable(observable: Observable<T>): Flowable<T> = observable.toFlowable(BackpressureStrategy.LATEST)
}
