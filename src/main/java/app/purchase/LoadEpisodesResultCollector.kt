package app.purchase

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

// Marks loading as done and posts the book id and count to purchaseResult.
class LoadEpisodesResultCollector(
    private val viewModel: PurchaseAllEpisodesViewModel2,
    private val bookId: Long,
    private val count: Int,
) : FlowCollector<Boolean> {
    /**
     * The Boolean value is ignored; any emission counts as success and posts bookId with count.
     */
    override suspend fun emit(value: Boolean) {
        viewModel.loadState.value = CoroutineState.Success
        viewModel.purchaseResult.value = bookId to count
    }
}
