/*
 * Catch handler that posts the loading and empty flags to the like and dislike state LiveData,
 * then posts the error with a null action.
 */
package app.viewer

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class FailureStateHandler(
    private val viewModel: ComicSubscriptionViewModel,
    private val loading: Boolean,
    private val empty: Boolean
) {
    suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        viewModel.likeStateLiveData.postValue(loading)
        viewModel.dislikeStateLiveData.postValue(empty)
        // postValue defers delivery to the main thread, so observers may see it after this
        // returns.
        viewModel.likeErrorLiveData.postValue(CoroutineState.Error(error, null))
    }
}
