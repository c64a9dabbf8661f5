package app.callanor

/**
 * The collect-all button: asks for the bulk purchase starting at the first episode to buy; with
 * no such episode nothing happens.
 */
internal class CurationObserverLambda(
    private val fragment: CollectionListComicFragment,
    private val continuation: Any?,
) : suspend (Unit) -> Unit {
    override suspend operator fun invoke(unit: Unit) {
        val episode = fragment.presenter.firstEpisode ?: return
        fragment.presenter.requestEpisodePurchase(ShopListFilter.Bulk.value, episode.id.toString(), true)
    }
}
