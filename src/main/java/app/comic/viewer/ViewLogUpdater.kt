package app.comic.viewer

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode

/**
 * Runs [ComicViewModelImpl.checkWaitForFreeEpisode] for the emitted comic and episode
 * at the current time and returns its result.
 */
class ViewLogUpdater(private val viewModel: ComicViewModelImpl) {

    /**
     * The current time is read on every call, so each pair is checked against the moment it
     * arrives.
     */
    suspend fun invoke(pair: Pair<Comic, BaseEpisode<*>>) =
        viewModel.checkWaitForFreeEpisode.create(
            System.currentTimeMillis(),
            pair.first,
            pair.second,
        )
}
