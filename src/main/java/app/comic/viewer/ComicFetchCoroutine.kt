/*
 * Casts the pair's first element to Comic and returns an iq.BlockFlow over a ComicFlowBlock for
 * it. The second element is ignored.
 */
package app.comic.viewer

import com.lorvarix.api.comics.model.Comic

class ComicFetchCoroutine(
    val viewModel: ComicViewModelImpl
) {
    suspend fun invokeSuspend(pair: Pair<*, *>): Any {
        val comic = pair.first as Comic
        return iq.BlockFlow<Any?>(app.episode.access.ComicFlowBlock(comic, null))
    }
}
