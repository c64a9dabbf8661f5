/*
 * Acts as a Comic collector that ignores the emitted comic. For each emission it posts Success to
 * episodeSource and a triple of 0, the stored extra and a one-element list holding the stored
 * episode to errorState. postValue lets this run off the main thread.
 */
package app.comic.viewer

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.ComicViewExtra
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class ComicEmitter(
    val viewModel: ComicViewModelImpl,
    val extra: ComicViewExtra,
    val episode: BaseEpisode<*>
) : FlowCollector<Comic> {
    override suspend fun emit(comic: Comic) {
        viewModel.episodeSource.postValue(CoroutineState.Success)
        viewModel.errorState.postValue(
            Triple(0, extra, listOf(episode))
        )
    }
}
