/*
 * Gates an episode on its not-for-sale flag: the collector extension throws LorvarixEpisodeError
 * with DETAILS_FORBIDDEN when the flag is set, and otherwise emits the comic and episode as one
 * pair.
 */
package app.episode.access

import app.ui.dialog.EpisodeAccessError
import app.ui.dialog.LorvarixEpisodeError
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode
import kotlinx.coroutines.flow.FlowCollector

class EpisodeForbiddenFlow(
    private val comic: Comic,
    private val episode: BaseEpisode<*>
) {

    suspend fun FlowCollector<Pair<Comic, BaseEpisode<*>>>.collect() {
        // Missing properties or a null flag count as for sale.
        val isNotAvailableForSale = episode.properties?.isNotForSale ?: false
        if (isNotAvailableForSale) {
            throw LorvarixEpisodeError(EpisodeAccessError.DETAILS_FORBIDDEN, comic, episode)
        }
        emit(Pair(comic, episode))
    }
}
