package app.callanor

/**
 * Hands each menu item id taken from the fragment's channel to its menu handling.
 */
internal class FetchIndexSuspendLambda(
    private val fragment: CollectionListContainerFragment,
) : suspend (Int) -> Unit {
    override suspend operator fun invoke(itemId: Int) {
        fragment.handleMenuItem(itemId)
    }
}
