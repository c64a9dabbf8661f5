package app.recent3

import androidx.lifecycle.Observer

/**
 * Wraps a function as a LiveData observer. The kind only tells the screens' adapters apart; every
 * kind hands each value to the function.
 */
class ObserverAdapter(val kind: Int, private val function: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
