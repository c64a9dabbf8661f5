/*
 * Passes a (position, Boolean) pair to the adapter; only true marks that card as rewarding.
 */
package presents

internal class LoadingStateFunction(private val adapter: PresentsAdapter) : (Any?) -> Unit {
    override fun invoke(update: Any?) {
        val (position, value) = update as Pair<*, *>
        adapter.updateItemState((position as Number).toInt(), isRewarding = value as Boolean)
    }
}
