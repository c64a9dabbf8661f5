/*
 * Passes (position, flag) to updateItemState as isRead, replacing that row's cached state.
 */
package app.notifications

internal class ItemStateUpdateHandler(private val adapter: NotificationsAdapter) : (Pair<Int, Boolean>) -> Unit {
    override fun invoke(result: Pair<Int, Boolean>) {
        NotificationsAdapter.updateItemState(adapter, result.first, result.second)
    }
}
