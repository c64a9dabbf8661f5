package app.episode.access

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode
import kotlinx.coroutines.flow.FlowCollector
import app.ui.dialog.EpisodeAccessError
import app.ui.dialog.LorvarixEpisodeError

suspend fun FlowCollector<Any?>.episodeOpenCheck(now: Long, comic: Comic, episode: BaseEpisode<*>) {
    // An episode already open to members at now is stopped with an error here instead of being
    // emitted.
    require(!episode.isOpenedForMember(now)) {
        throw LorvarixEpisodeError(EpisodeAccessError.DETAILS_AVAILABLE_WITHOUT_PURCHASE, comic, episode)
    }
    emit(Pair(comic, episode))
}
