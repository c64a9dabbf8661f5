package app.viewer

import com.lorvarix.library.data.core.bundle.BulkPurchaseRewardScopes
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

internal suspend fun ComicViewerViewModel.loadEpisodes(comicId: String) {
    // flowOn moves only the upstream flow to IO. The error handler and the collector run in the
    // caller's context.
    bulkPurchaseRewardScopes.getBulkPurchaseRewardScopes(comicId, false)
            .flowOn(Dispatchers.IO)
            .catch(ViewModelStateLambda(this, null, 0) as suspend FlowCollector<BulkPurchaseRewardScopes>.(Throwable) -> Unit)
            .collect { rewardScopes.postValue(it.bundleRewardScopes) }
}

/**
 * The load that loadComic starts in viewModelScope: the comic's bulk purchase reward scopes.
 */
class LoadEpisodesContinuation(
    private val viewModel: ComicViewerViewModel,
    private val comicId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadEpisodes(comicId)
    }
}
