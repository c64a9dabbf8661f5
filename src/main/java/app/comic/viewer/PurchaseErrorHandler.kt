/*
 * Wraps any error it receives in CoroutineState.Error and posts it to the view model's
 * pageEventSource, using postValue so it can be called from any thread.
 */
package app.comic.viewer

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class PurchaseErrorHandler(
    private val viewModel: ComicViewModelImpl
) {
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        viewModel.pageEventSource.postValue(CoroutineState.Error(error, null))
    }
}
