/*
 * Passes each episode to downstream unless the comic in response is restricted: mode 0 rejects an
 * expired comic, any other mode rejects one not for sale.
 */
package app.viewer

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import app.episode.state.ComicExpiredWff
import app.episode.state.ComicIsNotForSale
import kotlinx.coroutines.flow.FlowCollector

class RestrictionFilter(
    private val downstream: FlowCollector<Episode>,
    private val response: ComicAndEpisodesResponse,
    private val mode: Int
) : FlowCollector<Episode> {
    override suspend fun emit(value: Episode) {
        when (mode) {
            // The check reads response, not value, so every episode of a restricted comic throws;
            // null properties let episodes through.
            0 -> if (response.comic.properties?.expired == true) {
                throw ComicExpiredWff(7, false)
            }
            else -> if (response.comic.properties?.notForSale == true) {
                throw ComicIsNotForSale(7, false)
            }
        }
        downstream.emit(value)
    }
}
