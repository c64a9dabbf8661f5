/*
 * A no-argument callback that, when invoked, starts the episode check through
 * ComicViewModelImpl.startEpisodeCheck with the captured view model, extra, episode and flag.
 */
package app.comic.viewer

import com.lorvarix.api.common.model.ComicViewExtra
import com.lorvarix.api.common.model.episode.BaseEpisode

class DeferredAction(
    private val repository: ComicViewModelImpl,
    private val extra: ComicViewExtra,
    private val episode: BaseEpisode<*>,
    private val flag: Boolean,
    private val kind: Int
) : () -> Unit {

    override operator fun invoke() {
        ComicViewModelImpl.startEpisodeCheck(repository, extra, episode, flag)
    }
}
