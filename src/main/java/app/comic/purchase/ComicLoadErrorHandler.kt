/*
 * Turns a load failure into a CoroutineState.Error on purchaseResultLive, keeping the throwable
 * and a retry action that calls loadComic again with the same comic id.
 */
package app.comic.purchase

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class ComicLoadErrorHandler(
    private val viewModel: app.comic.purchase.ComicEpisodesViewModel,
    private val comicId: String
) {
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        kotlin.jvm.internal.k_2.setValueOnAnyThread(
            viewModel.purchaseResultLive,
            CoroutineState.Error(
                error,
                retry = {
                    viewModel.loadComic(comicId)
                }
            )
        )
    }
}
