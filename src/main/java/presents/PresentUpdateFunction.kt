/*
 * Unpacks a (position, present) pair and hands the present to the adapter to replace that card.
 */
package presents

import com.lorvarix.library.data.core.presents.Present

internal class PresentUpdateFunction(private val adapter: PresentsAdapter) : (Any?) -> Unit {
    override fun invoke(update: Any?) {
        val (position, value) = update as Pair<*, *>
        adapter.updateItemState((position as Number).toInt(), present = value as Present?)
    }
}
