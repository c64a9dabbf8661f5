/*
 * Retry callback that asks the host to purchase the same book again.
 */
package app.purchase

class ReloadAction(
    private val host: PurchaseAllEpisodesViewModel,
    private val bookId: Long,
) : () -> Unit {
    override fun invoke() {
        host.purchaseEpisode(bookId)
    }
}
