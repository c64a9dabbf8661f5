package app.comic.viewer

import com.lorvarix.api.common.model.UserFreeTimer

import com.lorvarix.api.common.model.ComicFreeTimer
import com.lorvarix.api.common.model.ComicViewExtra
import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the comic view extra together with its free timer and list.
 * When [onLoaded] is null it stores the result in the view model and loads it itself.
 */
class ComicViewExtraCollector(
    private val isPreview: Boolean,
    private val viewModel: ComicViewModelImpl,
    private val onLoaded: ((ComicViewExtra, ComicFreeTimer, List<String>?) -> Unit)?,
) : FlowCollector<Triple<ComicViewExtra, ComicFreeTimer, List<String>?>> {

    override suspend fun emit(value: Triple<ComicViewExtra, ComicFreeTimer, List<String>?>) {
        // Preview collection leaves comicExtraSource untouched. Otherwise success is posted before
        // either the callback or the local load runs.
        if (!isPreview) {
            viewModel.comicExtraSource.postValue(CoroutineState.Success)
        }
        val (comicExtra, timer, collected) = value

        if (onLoaded != null) {
            onLoaded.invoke(comicExtra, timer, collected)
        } else {
            // Augment the extra with timer + collected data
            val enriched = comicExtra.copy(comicFreeTimer = timer, episodesFreeTimer = (collected ?: emptyList()) as List<UserFreeTimer>)
            // A null collected list becomes empty, so loadedEpisodeIds is always set before
            // loadEpisode starts.
            viewModel.loadedEpisodeIds = enriched.collectedEpisodeIds
            viewModel.currentComicViewExtra = enriched
            // Neighbouring extras are cleared before the new episode loads, so stale previous or
            // next data is not kept.
            viewModel.previousExtra = null
            viewModel.nextExtra = null
            viewModel.nextEpisodeReady.postValue(viewModel.currentExtra.episodeTitle)
            ComicViewModelImpl.loadEpisode(viewModel, enriched)
        }
    }
}
