/*
 * Posts CoroutineState.Start to likeErrorLiveData, replacing any earlier error or success there.
 */
package app.viewer

import com.lorvarix.library.core.coroutines.CoroutineState

class StartStateHandler(
    private val viewModel: ComicSubscriptionViewModel
) {
    suspend fun invoke() {
        viewModel.likeErrorLiveData.postValue(CoroutineState.Start)
    }
}
