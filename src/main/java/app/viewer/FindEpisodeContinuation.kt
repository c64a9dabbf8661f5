/*
 * Picks one episode out of a ComicAndEpisodesResponse by id. When no episode matches, invoke
 * throws ThereIsNoEpisodesToPurchase instead of emitting nothing.
 */
package app.viewer

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import app.episode.state.ThereIsNoEpisodesToPurchase
import kotlinx.coroutines.flow.FlowCollector

class FindEpisodeContinuation(
    private val response: ComicAndEpisodesResponse,
    private val episodeId: String
) : suspend (FlowCollector<Episode>) -> Unit {

    // Emits the episode whose id matches, or fails when the response has none.
    override suspend fun invoke(collector: FlowCollector<Episode>) {
        // Ids are compared as strings, so an Episode id of 42 matches episodeId "42". If ids
        // repeat, the first in list order wins.
        val episode = response.episodes.firstOrNull { it.id.toString() == episodeId }
        if (episode != null) {
            collector.emit(episode)
        } else {
            throw ThereIsNoEpisodesToPurchase()
        }
    }
}
