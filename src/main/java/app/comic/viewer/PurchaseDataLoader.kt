/*
 * Splits a comic and episode pair and calls the view model's checkFreeEpisode with the current
 * time in milliseconds, returning its result.
 */
package app.comic.viewer

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode

class PurchaseDataLoader(
    private val viewModel: ComicViewModelImpl
) {
    suspend operator fun invoke(pair: Pair<Comic, BaseEpisode<*>>) =
        pair.let { (comic, episode) ->
            viewModel.checkFreeEpisode(System.currentTimeMillis(), comic, episode)
        }
}
