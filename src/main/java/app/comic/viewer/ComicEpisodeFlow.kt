package app.comic.viewer

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode

/**
 * Maps a comic to the episodeAccess flow for the episode fixed here.
 */
class ComicEpisodeFlow(
    private val viewModel: ComicViewModel2,
    private val episode: BaseEpisode
) : suspend (Comic) -> iq.g_2<Any?> {
    override suspend fun invoke(comic: Comic): iq.g_2<Any?> {
        val eea = viewModel.episodeAccess
        return eea.invoke(comic, episode)
    }
}
