/*
 * Unpacks a (position, error) pair and shows that error on the adapter's card; a null update does
 * nothing.
 */
package presents

import com.lorvarix.library.core.coroutines.CoroutineState

internal class ErrorStateFunction(private val adapter: PresentsAdapter) : (Any?) -> Unit {
    override fun invoke(update: Any?) {
        val (position, value) = update as Pair<*, *>? ?: return
        adapter.updateItemState((position as Number).toInt(), error = value as CoroutineState.Error?)
    }
}
