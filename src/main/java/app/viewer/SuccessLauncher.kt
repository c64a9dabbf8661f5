/*
 * On each emission, posts Success to likeErrorLiveData, then runs ActivityResultCallback2 in a new
 * coroutine.
 */
package app.viewer

import androidx.lifecycle.viewModelScope
import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class SuccessLauncher(
    private val viewModel: ComicSubscriptionViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.likeErrorLiveData.postValue(CoroutineState.Success)
        // launch returns at once, so emit does not wait for the callback, which is cancelled with
        // viewModelScope.
        viewModel.viewModelScope.launch {
            ActivityResultCallback2(viewModel, true).invoke()
        }
    }
}
