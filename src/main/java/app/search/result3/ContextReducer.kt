// CombinedContext is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.search.result3

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda

/**
 * Gives one two-argument function several behaviours chosen by kind; the companion holds shared
 * instances, several used as fold operations over a CoroutineContext.
 */
class ContextReducer(@JvmField val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    companion object {
        @JvmField
        val PREFIXER = ContextReducer(0)
        @JvmField
        val OR_PREDICATE = ContextReducer(2)
        @JvmField
        val SEPARATOR_JOINER = ContextReducer(3)
        @JvmField
        val CONTEXT_ELEMENT_FOLDER = ContextReducer(4)
        @JvmField
        val COMPARATOR = ContextReducer(5)
        @JvmField
        val ELEMENT_FOLDER = ContextReducer(6)
        @JvmField
        val CONSTANT_TRUE = ContextReducer(7)
        @JvmField
        val EQUALS_CHECKER = ContextReducer(8)
        @JvmField
        val INCREMENTER = ContextReducer(9)
        @JvmField
        val ACCUMULATOR_SUM = ContextReducer(10)
        @JvmField
        val ACCUMULATOR_MATCHER = ContextReducer(11)
        @JvmField
        val ACCUMULATOR_APPENDER = ContextReducer(12)
    }

    /**
     * Adds element to acc, replacing any element with the same key; kind 4 keeps a
     * ContinuationInterceptor last. With acc = Job + Dispatcher and a new element Name, removed is
     * still Job + Dispatcher, left is Job, and the result is CombinedContext(CombinedContext(Job,
     * Name), Dispatcher).
     */
    fun combine(element: CoroutineContext.Element, acc: CoroutineContext): CoroutineContext {
        when (kind) {
            4 -> {
                var result: CoroutineContext = element
                val removed = acc.minusKey(element.key)
                // If acc held only an element with this key, the result is just the new element.
                if (removed !== EmptyCoroutineContext) {
                    // Keep the interceptor last so it is found quickly.
                    val interceptor = removed[ContinuationInterceptor] as ContinuationInterceptor?
                    result = if (interceptor == null) {
                        CombinedContext(removed, element)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        // When the interceptor was the only remaining element, the result is the
                        // new element followed by the interceptor.
                        if (left === EmptyCoroutineContext) CombinedContext(element, interceptor) else
                            CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
                return result
            }
            else -> return acc.plus(element)
        }
    }

    override operator fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            // Prefixes the title with "#", so ("news", 3) gives "#news"; the second argument must
            // be a Number, but its value is discarded.
            0 -> {
                val title = p0 as String
                (p1 as Number).toInt()
                return "#$title"
            }
            // Has no companion instance and returns Unit once the second argument passes the
            // Number cast.
            1 -> {
                (p1 as Number).toInt()
                return Unit
            }
            // True when either string is non-empty: ("", "") gives false, while ("", "a") gives
            // true.
            2 -> {
                val first = p0 as String
                val second = p1 as String
                return first.isNotEmpty() || second.isNotEmpty()
            }
            // Joins elements with ", ", starting from an empty string; "" and A give "A", then "A"
            // and B give "A, B".
            3 -> {
                val acc = p0 as String
                val element = p1 as CoroutineContext.Element
                return if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            4 -> {
                val acc = p0 as CoroutineContext
                return combine(p1 as CoroutineContext.Element, acc)
            }
            // Compares by natural order; a null sorts before any value.
            5 -> return compareValues(p0 as Comparable<Any>?, p1 as Comparable<Any>?)
            // Through invoke this matches kind 4, but combine sends kind 6 to acc.plus, so the
            // result has the same keys without kind 4's reordering.
            6 -> {
                val acc = p0 as CoroutineContext
                return combine(p1 as CoroutineContext.Element, acc)
            }
            // Returns the boolean accumulator unchanged, after the cast checks that the second
            // argument is a context element.
            7 -> {
                val first = p0 as Boolean
                p1 as CoroutineContext.Element
                return first
            }
            8 -> return p0 == p1
            // Adds one per element, so folding from 0 counts a context's elements; three elements
            // give 3.
            9 -> {
                val count = (p0 as Number).toInt()
                p1 as CoroutineContext.Element
                return count + 1
            }
            // Kinds 10 to 12 were R8-merged copies of the coroutine library's thread-context folding,
            // which no caller uses; they stay out.
            else -> throw IllegalArgumentException("ContextReducer kind $kind")
        }
    }
}
