/*
 * Catch handler that posts the error to comicLiveData, with a reference to invoke on an
 * ActionDispatcher built from the view model and episodeId as its action.
 */
package app.viewer

import app.actions2.ActionDispatcher
import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class RetryErrorHandler(
    private val viewModel: ComicViewerViewModel,
    private val episodeId: String,
) {
    suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        viewModel.comicLiveData.postValue(
            CoroutineState.Error(
                error,
                ActionDispatcher(19, viewModel, episodeId)::invoke
            )
        )
    }
}
