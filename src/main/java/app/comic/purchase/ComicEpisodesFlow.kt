/*
 * Loads bulk purchase reward scopes for one comic, passing Dispatchers.Default to `flowOn`. It
 * then wraps the flow in CatchFlow with an ErrorRecoveryLambda tied to the same view model.
 * Results are collected into a mode-2 ViewModelCollector for that view model.
 */
package app.comic.purchase

import collectors.ViewModelCollector
import kotlinx.coroutines.CoroutineScope

class ComicEpisodesFlow(
    @JvmField val viewModel: ComicEpisodesViewModel,
    @JvmField val comicId: String
) : suspend (CoroutineScope) -> Unit {
    /** The form the view model launches: the trailing continuation is unused. */
    constructor(viewModel: ComicEpisodesViewModel, comicId: String, continuation: Any?) : this(viewModel, comicId)

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = this.viewModel
        val flow = kotlin.jvm.internal.b0_2.flowOn(viewModel.bulkRewardScopes.getBulkPurchaseRewardScopes(comicId, true), kotlinx.coroutines.Dispatchers.Default)
        iq.CatchFlow(flow, ErrorRecoveryLambda(viewModel, null, 0)).collect(ViewModelCollector(viewModel, 2))
    }
}
