package app.comic.viewer

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode

/**
 * Maps a comic to the expired-episode check flow for the episode fixed here.
 */
class ComicEpisodeFlow(
    private val viewModel: ComicViewModelImpl,
    private val episode: BaseEpisode<*>
) : suspend (Comic) -> kotlinx.coroutines.flow.Flow<Any?> {
    override suspend fun invoke(comic: Comic): kotlinx.coroutines.flow.Flow<Any?> {
        val eea = viewModel.checkExpiredEpisode
        return eea.invoke(comic, episode)
    }
}
