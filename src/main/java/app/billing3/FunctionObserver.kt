/*
 * Wraps a function as a LiveData Observer that passes each value to it. equals and hashCode follow
 * the wrapped function, so two wrappers of one function compare equal.
 */
package app.billing3

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(val kind: Int, val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun equals(other: Any?) = if ((other is Observer<*>) && (other is FunctionAdapter))
        function == other.functionDelegate
    else false

    override fun hashCode() = function.hashCode()
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: T) = function(value)
}
