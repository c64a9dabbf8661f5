package app.episode.access

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Fails with DETAILS_AVAILABLE_WITHOUT_PURCHASE when the episode is among the collected (owned)
 * episode ids; otherwise emits the comic and episode.
 */
class CheckCollectedEpisodeUseCase {
    operator fun invoke(comic: Comic, episode: BaseEpisode<*>, collectedEpisodeIds: Set<String>): Flow<Any?> =
        flow { ownedEpisodeCheck(comic, episode, collectedEpisodeIds) }
}
