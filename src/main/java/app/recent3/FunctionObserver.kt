/*
 * Adapts a plain function into a LiveData Observer that passes each value to it. Equality and hash
 * code follow the wrapped function, so two wrappers around the same function count as one
 * observer.
 */
package app.recent3

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
    private val kind: Int,
    private val target: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        target.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && target == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return target.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return target
    }
}
