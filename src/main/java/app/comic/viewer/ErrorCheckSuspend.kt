/*
 * Emits true after running the guest check on the user's adult setting.
 */
package app.comic.viewer

import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.FlowCollector

class ErrorCheckSuspend(private val viewModel: ComicViewModelImpl) : suspend (FlowCollector<Boolean>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        HttpError.checkGuest(viewModel.userViewModel.isAdult())
        // If checkGuest throws, the flow ends with that error and true is never emitted.
        collector.emit(true)
    }
}
