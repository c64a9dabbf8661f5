package app.episode.access

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Fails with DETAILS_EXPIRED for an expired episode; otherwise emits the comic and episode. */
class CheckExpiredEpisodeUseCase {
    operator fun invoke(comic: Comic, episode: BaseEpisode<*>): Flow<Any?> =
        flow { episodeExpiryCheck(comic, episode) }
}
