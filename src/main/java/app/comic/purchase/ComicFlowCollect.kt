/*
 * Gets the flow returned by `setCollectionsChanged(flag)` and passes it to CatchFlow with a mode-1
 * ErrorDialogDelegate. It then collects into the shared `StaticCollector.UNIT_1`.
 */
package app.comic.purchase

import app.comic.purchase.ComicEpisodesViewModel as ComicViewModel
import app.error.ErrorDialogDelegate as ErrorHandler
import app.library.PreferenceCollector as StaticCollector
import kotlinx.coroutines.CoroutineScope

class ComicFlowCollect(
    @JvmField val viewModel: ComicViewModel,
    @JvmField val flag: Boolean,
    private val continuation: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.collectionsChanged.setCollectionsChanged(flag)
        // The delegate is handed over as a three-argument function, so the cast must hold at
        // runtime.
        @Suppress("UNCHECKED_CAST")
        iq.CatchFlow(flow, ErrorHandler(1, null) as Function3<Any?, Any?, Any?, Any?>).collect(StaticCollector.UNIT_1)
    }
}
