/*
 * Casts the pair's first element to Comic, throwing ClassCastException otherwise, and wraps it
 * with the stored episode in an EpisodeFlowBlock inside iq.BlockFlow. The second element is
 * ignored.
 */
package app.comic.viewer

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode

class ComicDetailCoroutine(
    val viewModel: ComicViewModelImpl,
    val episode: BaseEpisode<*>
) {
    suspend fun invokeSuspend(pair: Pair<*, *>): Any {
        val comic = pair.first as Comic
        return iq.BlockFlow(app.episode.access.EpisodeFlowBlock(comic, episode, null))
    }
}
