/*
 * Acts as a collector that ignores each incoming value and emits something built from the comic
 * extra and view model instead. Ids 0, 1 and any id other than 2 all run the same access check and
 * then emit the comic, so only id 2 behaves differently.
 */
package app.comic.viewer

import com.lorvarix.api.common.model.ComicViewExtra
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Checks that the comic may be shown and forwards it downstream; with [id] 2 it
 * forwards the filtered remaining episodes of the comic instead.
 */
class ComicViewFlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val comicExtra: ComicViewExtra,
    private val viewModel: ComicViewModelImpl,
    private val id: Int,
) : FlowCollector<Any?> {

    /**
     * The emitted value is never read, so the output depends only on the state held when emit is
     * called.
     */
    override suspend fun emit(value: Any?) = when (id) {
        0 -> {
            HttpError.checkResource(
                comicExtra.comic.isAdult,
                viewModel.userViewModel.getAuthToken().isClient,
                viewModel.userViewModel.isAdult(),
            )
            downstream.emit(comicExtra.comic)
        }

        1 -> {
            HttpError.checkResource(
                comicExtra.comic.isAdult,
                viewModel.userViewModel.getAuthToken().isClient,
                viewModel.userViewModel.isAdult(),
            )
            downstream.emit(comicExtra.comic)
        }

        2 -> {
            val remainingEpisodes = comicExtra.remainingEpisodes
            val collectedEpisodeIds = viewModel.loadedEpisodeIds
            // One timestamp is shared by the time-based filters, so they all judge against the
            // same instant.
            val currentTimeMillis = System.currentTimeMillis()
            val episodes = remainingEpisodes
                .asSequence()
                .filter { it.id !in collectedEpisodeIds }
                .filter {
                    // An episode that has both a coin price and a free timer passes only once its
                    // memberOpenTime is reached. With coin 3, a timer and a future open time, it
                    // is dropped. With coin 0, this filter keeps it.
                    val hasCoin = it.coin > 0
                    val isFree = it.freeTimer != null
                    !(hasCoin && isFree) || it.memberOpenTime <= currentTimeMillis
                }
                .filter { it.properties?.isExpired != true }
                .filter { it.isOpenedForPublic(currentTimeMillis) }
                .filter { it.properties?.isNotForSale != true }
                .filter { it.display != null }
                .toList()
            // This emits a list, possibly empty, rather than a comic, so downstream must handle
            // both.
            downstream.emit(episodes)
        }

        else -> {
            HttpError.checkResource(
                comicExtra.comic.isAdult,
                viewModel.userViewModel.getAuthToken().isClient,
                viewModel.userViewModel.isAdult(),
            )
            downstream.emit(comicExtra.comic)
        }
    }
}
