package observer

import androidx.lifecycle.Observer
import com.lorvarix.library.core.coroutines.CoroutineState

/**
 * Keeps the last load error for a list's footer row, selected by [kind], and rebinds the row so it
 * shows either the progress or the error with its retry. Kind 7 is the collections footer.
 */
class StateObserver(@JvmField val target: Any, @JvmField val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val error = value as? CoroutineState.Error
        when (kind) {
            7 -> {
                val holder = target as app.collections3.ContentViewModel
                holder.error = error
                holder.binding.invalidateAll()
                holder.binding.executePendingBindings()
            }
        }
    }
}
