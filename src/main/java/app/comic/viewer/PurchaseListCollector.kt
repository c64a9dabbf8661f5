/*
 * Collects a list of episodes and marks the loading and episode state as successful. It then posts
 * to errorState a kind flag, the view extra, and the episodes to act on.
 */
package app.comic.viewer

import com.lorvarix.api.common.model.ComicViewExtra
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class PurchaseListCollector(
    private val viewModel: ComicViewModelImpl,
    private val purchaseStep: Direction,
    private val extra: ComicViewExtra,
    private val episode: BaseEpisode<*>
) : FlowCollector<List<BaseEpisode<*>>> {
    override suspend fun emit(value: List<BaseEpisode<*>>) {
        viewModel.loadingSource.postValue(CoroutineState.Success)
        viewModel.episodeSource.postValue(CoroutineState.Success)
        // Kind 1 with the whole list is posted only when moving Next and more than one episode
        // came back. For example, Next with three episodes posts (1, extra, all three), while Next
        // with one episode, or any other direction, posts (0, extra, [episode]).
        if (purchaseStep == Direction.Next && value.size > 1) {
            viewModel.errorState.postValue(
                Triple(
                    1,
                    extra,
                    value
                )
            )
        } else {
            viewModel.errorState.postValue(
                Triple(
                    0,
                    extra,
                    listOf(episode)
                )
            )
        }
    }
}
