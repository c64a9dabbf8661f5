/*
 * Sets loadState to Start, so the view model's loading LiveData turns true.
 */
package app.purchase

import com.lorvarix.library.core.coroutines.CoroutineState

class StartLoadingLambda(private val viewModel: PurchaseAllEpisodesViewModel2) {
    suspend operator fun invoke() {
        viewModel.loadState.value = CoroutineState.Start
    }
}
