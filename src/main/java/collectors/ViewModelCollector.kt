package collectors

import app.comic.purchase.ComicEpisodesViewModel
import com.lorvarix.library.data.core.bundle.BulkPurchaseRewardScopes
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each collected value to a view model; kind selects the view model and what it keeps.
 * Kind 2: the comic's bulk purchase reward scopes, kept for the purchase dialog.
 */
class ViewModelCollector(
    private val viewModel: Any,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> (viewModel as ComicEpisodesViewModel).loadingLive.postValue((value as BulkPurchaseRewardScopes).bundleRewardScopes)
            else -> throw IllegalStateException("ViewModelCollector kind $kind")
        }
    }
}
