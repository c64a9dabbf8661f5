/*
 * Keeps the arguments of one episode load, so invoking it repeats viewModel.loadEpisodes with the
 * same book, episodes, offset and count.
 */
package app.purchase

// Retry action that re-invokes the episode purchase.
class LoadEpisodesAction(
    private val viewModel: PurchaseAllEpisodesViewModel2,
    private val bookId: Long,
    private val episodes: List<Any>,
    private val offset: Int,
    private val count: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.loadEpisodes(bookId, episodes, offset, count)
    }
}
