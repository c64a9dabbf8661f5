/*
 * Catch handler for EpisodeLoadPipeline that posts the enabled flag and the error with a null
 * action; the flow then completes without rethrowing.
 */
package app.viewer

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class LoadErrorHandler(
    private val viewModel: ComicSubscriptionViewModel,
    private val enabled: Boolean
) {
    suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        viewModel.dislikeStateLiveData.postValue(enabled)
        viewModel.dislikeErrorLiveData.postValue(CoroutineState.Error(error, null))
    }
}
