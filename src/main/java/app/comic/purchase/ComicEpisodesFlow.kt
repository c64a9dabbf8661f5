package app.comic.purchase

import collectors.ViewModelCollector
import kotlinx.coroutines.CoroutineScope

class ComicEpisodesFlow(
    @JvmField val viewModel: ComicViewModel,
    @JvmField val comicId: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Collecting suspends this coroutine until the episodes flow completes; the scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = this.viewModel
        val flow = kotlin.jvm.internal.b0_2.f0(viewModel.episodesLoader.load(comicId, true), kotlinx.coroutines.Dispatchers.Default)
        // Type 2 selects which branch of ViewModelCollector handles each value.
        iq.x_2(flow, EpisodesErrorHandler(viewModel, 0)).collect(ViewModelCollector(viewModel, 2))
    }
}
