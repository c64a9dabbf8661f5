package app.episode.access

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode
import kotlinx.coroutines.flow.FlowCollector
import app.ui.dialog.EpisodeAccessError
import app.ui.dialog.LorvarixEpisodeError

suspend fun FlowCollector<Any?>.episodeOpenCheck(userId: Long, comic: Comic, episode: BaseEpisode) {
    // An episode already open for this user is stopped with an error here instead of being
    // emitted.
    require(!episode.isOpenedForMember(userId)) {
        throw LorvarixEpisodeError(
                error = EpisodeAccessError.DETAILS_AVAILABLE_WITHOUT_PURCHASE,
                comic = comic,
                episode = episode)
    }
    emit(Pair(comic, episode))
}
