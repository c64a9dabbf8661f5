package app.settings.account

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData observer; two adapters are equal when they wrap the same function.
internal class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    /**
     * The wrapped function is exposed as the delegate so that equality can compare functions
     * instead of adapter instances.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override operator fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate

    /**
     * The hash comes from the wrapped function, so adapters that are equal under equals also hash
     * alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) = function.invoke(value)
}
