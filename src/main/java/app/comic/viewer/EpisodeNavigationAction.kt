/*
 * Called with no arguments, it asks the view model to move to the next episode when kind is 0, and
 * to the previous one for any other kind. The lock flag is true only when loadViewerData returns
 * LockState.LOCK for the target episode.
 */
package app.comic.viewer

import com.lorvarix.api.common.model.ComicViewExtra

class EpisodeNavigationAction(
    val viewModel: ComicViewModelImpl,
    val extra: ComicViewExtra,
    val kind: Int
) : () -> Unit {
    override operator fun invoke() {
        if (kind == 0) {
            viewModel.chooseDirection(
                ComicViewerNavigation(
                    Direction.Next,
                    LockState.LOCK == viewModel.loadViewerData(extra.comic, extra.nextEpisode),
                    true
                )
            )
        } else {
            viewModel.chooseDirection(
                ComicViewerNavigation(
                    Direction.Previous,
                    LockState.LOCK == viewModel.loadViewerData(extra.comic, extra.preEpisode),
                    true
                )
            )
        }
    }
}
