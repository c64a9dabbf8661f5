/*
 * Blocks episodes already open to the public at nowMillis by throwing LorvarixEpisodeError with
 * DETAILS_AVAILABLE_WITHOUT_PURCHASE, so only episodes not yet public are emitted as a
 * comic-episode pair.
 */
package app.episode.access

import app.ui.dialog.EpisodeAccessError
import app.ui.dialog.LorvarixEpisodeError
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode
import kotlinx.coroutines.flow.FlowCollector

class PublicEpisodeAccessFlow(
    private val nowMillis: Long,
    private val comic: Comic,
    private val episode: BaseEpisode<*>
) {

    suspend fun FlowCollector<Pair<Comic, BaseEpisode<*>>>.collect() {
        val isOpenedForPublic = episode.isOpenedForPublic(nowMillis)
        if (isOpenedForPublic) {
            throw LorvarixEpisodeError(EpisodeAccessError.DETAILS_AVAILABLE_WITHOUT_PURCHASE, comic, episode)
        }
        emit(Pair(comic, episode))
    }
}
