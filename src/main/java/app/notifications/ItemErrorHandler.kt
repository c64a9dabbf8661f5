/*
 * Forwards a (position, error) pair to updateItemState as that row's error; a null pair is
 * ignored.
 */
package app.notifications

import com.lorvarix.library.core.coroutines.CoroutineState

internal class ItemErrorHandler(private val adapter: NotificationsAdapter) : (Pair<Int, CoroutineState.Error>?) -> Unit {
    override fun invoke(result: Pair<Int, CoroutineState.Error>?) {
        result?.let { NotificationsAdapter.updateItemState(adapter, it.first, error = it.second) }
    }
}
