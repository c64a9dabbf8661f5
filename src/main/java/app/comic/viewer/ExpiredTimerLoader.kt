/*
 * Splits a comic and episode pair and passes both, with the current time in milliseconds, to the
 * view model's checkWaitForFreeEpisode.create, returning its result.
 */
package app.comic.viewer

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode

class ExpiredTimerLoader(
    private val viewModel: ComicViewModelImpl
) {
    suspend operator fun invoke(pair: Pair<Comic, BaseEpisode<*>>) =
        pair.let { (comic, episode) ->
            viewModel.checkWaitForFreeEpisode.create(
                System.currentTimeMillis(),
                comic,
                episode
            )
        }
}
