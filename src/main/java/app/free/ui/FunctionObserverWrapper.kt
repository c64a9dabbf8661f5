/*
 * Wraps a function as a LiveData Observer whose equality and hash follow the wrapped function, so
 * two wrappers of one function count as one observer.
 */
package app.free.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverWrapper<T>(private val kind: Int = 0, private val function: (T) -> Unit): Observer<T>, FunctionAdapter {
  override fun onChanged(t: T) {
    function.invoke(t)
  }

  override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && (function == other.getFunctionDelegate())

  override fun hashCode() = function.hashCode()

  override fun getFunctionDelegate(): Function<*> {
    return function
  }

}
