/*
 * Passes (position, isReading) to updateItemState, which marks the row as being read only when the
 * flag is true.
 */
package app.notifications

internal class ItemReadStateHandler(private val adapter: NotificationsAdapter) : (Pair<Int, Boolean>) -> Unit {
    override fun invoke(result: Pair<Int, Boolean>) {
        NotificationsAdapter.updateItemState(adapter, result.first, isReading = result.second)
    }
}
