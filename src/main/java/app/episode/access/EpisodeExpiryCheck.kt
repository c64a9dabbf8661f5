/*
 * Emits the comic and episode as a pair unless the episode's properties mark it as expired. Null
 * properties count as not expired, and the thrown LorvarixEpisodeError carries both the comic and
 * the episode.
 */
package app.episode.access

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode
import kotlinx.coroutines.flow.FlowCollector
import app.ui.dialog.EpisodeAccessError
import app.ui.dialog.LorvarixEpisodeError

suspend fun FlowCollector<Any?>.episodeExpiryCheck(comic: Comic, episode: BaseEpisode<*>) {
    require(!(episode.properties != null && episode.properties!!.isExpired)) {
        throw LorvarixEpisodeError(EpisodeAccessError.DETAILS_EXPIRED, comic, episode)
    }
    emit(Pair(comic, episode))
}
