/*
 * Emits the comic and episode as a pair only when the episode's id is not among the owned ids, so
 * an empty set always passes. An owned episode throws the error kind saying no purchase is needed.
 */
package app.episode.access

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode
import kotlinx.coroutines.flow.FlowCollector
import app.ui.dialog.EpisodeAccessError
import app.ui.dialog.LorvarixEpisodeError

suspend fun FlowCollector<Any?>.ownedEpisodeCheck(comic: Comic, episode: BaseEpisode<*>, ownedEpisodeIds: Set<String>) {
    require(episode.id !in ownedEpisodeIds) {
        throw LorvarixEpisodeError(EpisodeAccessError.DETAILS_AVAILABLE_WITHOUT_PURCHASE, comic, episode)
    }
    emit(Pair(comic, episode))
}
