package app.purchase

import com.lorvarix.library.core.coroutines.CoroutineState

// Posts an error state with a retry action to loadState.
class LoadEpisodesErrorLambda(
    private val viewModel: PurchaseAllEpisodesViewModel2,
    private val bookId: Long,
    private val episodes: List<Any>,
    private val offset: Int,
    private val count: Int,
) {
    suspend operator fun invoke(t: Throwable) {
        // All request arguments are captured in the retry action, so retrying repeats this exact
        // call.
        viewModel.loadState.value =
            CoroutineState.Error(t, LoadEpisodesAction(viewModel, bookId, episodes, offset, count))
    }
}
