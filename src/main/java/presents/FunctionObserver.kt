package presents

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val action: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    /** The kind only told apart the observers R8 merged into this class; the action alone acts. */
    constructor(kind: Int, action: (Any?) -> Unit) : this(action)

    override fun onChanged(value: Any?) {
        action.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = action

    /**
     * Equality follows the wrapped action, so separate wrappers around the same function count as
     * one observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && action == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return action.hashCode()
    }
}
