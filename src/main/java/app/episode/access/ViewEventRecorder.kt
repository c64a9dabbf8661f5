package app.episode.access

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Statics of the episode checks that R8 merged under this name: record is the check that an
 * episode is not yet open to the public at now (the flow of CheckPublicEpisodeUseCase).
 */
object ViewEventRecorder {
    @JvmStatic
    fun record(now: Long, comic: Comic, episode: BaseEpisode<*>): Flow<Pair<Comic, BaseEpisode<*>>> =
        flow { with(PublicEpisodeAccessFlow(now, comic, episode)) { collect() } }
}
