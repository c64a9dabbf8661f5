/*
 * Looks up one episode in a comic-and-episodes response and emits it to a flow collector. It
 * throws ThereIsNoEpisodesToPurchase when no episode matches.
 */
package app.comic.purchase

import app.episode.state.ThereIsNoEpisodesToPurchase
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import kotlinx.coroutines.flow.FlowCollector

class EpisodeLookupFlow(
    private val response: ComicAndEpisodesResponse,
    private val episodeId: String
) {
    suspend fun collect(collector: FlowCollector<Episode>) {
        // The first episode whose id, as a string, equals episodeId wins.
        val episode = response.episodes.firstOrNull { 
            it.id.toString() == episodeId 
        } ?: throw ThereIsNoEpisodesToPurchase()
        
        collector.emit(episode)
    }
}
