package app.episode.access

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Fails with DETAILS_AVAILABLE_WITHOUT_PURCHASE when the episode is already free for members at
 * now; otherwise emits the comic and episode.
 */
class CheckFreeEpisodeUseCase {
    operator fun invoke(now: Long, comic: Comic, episode: BaseEpisode<*>): Flow<Any?> =
        flow { episodeOpenCheck(now, comic, episode) }
}
