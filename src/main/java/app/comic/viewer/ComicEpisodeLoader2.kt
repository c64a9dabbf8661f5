/*
 * Holds a view model and one episode so that a later call with a comic runs
 * checkFirstWaitForFreeEpisode for that pair.
 */
package app.comic.viewer

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode

class ComicEpisodeLoader2(
    private val viewModel: ComicViewModelImpl,
    private val episode: BaseEpisode<*>
) {
    suspend operator fun invoke(comic: Comic) =
        viewModel.checkFirstWaitForFreeEpisode(comic, episode)
}
