package app.callanor

import kotlinx.coroutines.CoroutineScope

/**
 * Sends the index to the fragment's fetch channel.
 */
internal class EmitIndexSuspendLambda(
    private val fragment: CollectionListContainerFragment,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // send suspends while the fragment channel's single buffer slot is full.
        fragment.fetchChannel.send(index)
    }
}
