/*
 * Copies a ComicViewExtra with the given comic timer and user timers, turning a null list into an
 * empty one. It then makes the copy the current extra and loads its episode.
 */
package app.comic.viewer

import com.lorvarix.api.common.model.UserFreeTimer

import com.lorvarix.api.common.model.ComicFreeTimer
import com.lorvarix.api.common.model.ComicViewExtra

class ExtraCopyMapper(
    private val owner: Any?,
    private val kind: Int
) : (ComicViewExtra, ComicFreeTimer?, List<Any>?) -> Unit {

    override operator fun invoke(extra: ComicViewExtra, timer: ComicFreeTimer?, list: List<Any>?) {
        val result = extra.copy(
            comicFreeTimer = timer,
            episodesFreeTimer = (list ?: emptyList()) as List<UserFreeTimer>
        )
        // owner must be a ComicViewModelImpl, or this cast throws.
        val viewModel = owner as ComicViewModelImpl
        viewModel.setCurrentExtra(result)
        ComicViewModelImpl.loadEpisode(viewModel, result)
    }
}
