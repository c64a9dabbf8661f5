package app.comic.purchase

import collectors.ErrorHandler
import collectors.StaticCollector
import kotlinx.coroutines.CoroutineScope

class ComicFlowCollect(
    @JvmField val viewModel: ComicViewModel,
    @JvmField val flag: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; collect suspends this coroutine until the status flow completes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.statusLoader.load(flag)
        iq.x_2(flow, ErrorHandler(1)).collect(StaticCollector.DEFAULT)
    }
}
