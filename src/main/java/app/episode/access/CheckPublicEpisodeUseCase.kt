package app.episode.access

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Fails with DETAILS_AVAILABLE_WITHOUT_PURCHASE when the episode is already open to the public at
 * now; otherwise emits the comic and episode.
 */
class CheckPublicEpisodeUseCase {
    operator fun invoke(now: Long, comic: Comic, episode: BaseEpisode<*>): Flow<Pair<Comic, BaseEpisode<*>>> =
        flow { with(PublicEpisodeAccessFlow(now, comic, episode)) { collect() } }
}
