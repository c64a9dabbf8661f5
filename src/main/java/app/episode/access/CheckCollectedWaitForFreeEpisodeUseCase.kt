package app.episode.access

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Fails with DETAILS_AVAILABLE_WITHOUT_PURCHASE_AND_NEED_ACTIVE_WFF when the comic has an
 * activatable wait-for-free timer and the episode is one of the collected free episodes.
 */
class CheckCollectedWaitForFreeEpisodeUseCase {
    operator fun invoke(comic: Comic, episode: BaseEpisode<*>, freeEpisodeIds: Set<String>): Flow<Any?> =
        flow { wffFreeEpisodeCheck(comic, episode, freeEpisodeIds) }
}
