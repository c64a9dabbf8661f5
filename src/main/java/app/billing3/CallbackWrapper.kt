package app.billing3

import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Hands a Kotlin callback to RxJava 2 operators (map, flatMap, doOnSubscribe, doOnSuccess, doOnError, subscribe,
 * doOnEvent): every form calls [callback] with the emitted value. [kind] only tells the call sites apart.
 */
class CallbackWrapper(@JvmField val kind: Int, @JvmField val callback: (Any?) -> Any?) :
    Function<Any?, Any?>, Consumer<Any?>, BiConsumer<Any?, Any?> {

    override fun apply(value: Any): Any? = callback(value)

    override fun accept(value: Any?) {
        callback(value)
    }

    /** doOnEvent: the success value, or the error when there is none. */
    override fun accept(value: Any?, error: Any?) {
        callback(value ?: error)
    }
}
