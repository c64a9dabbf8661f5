package app.comic.viewer

import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Checks the user's access through [HttpError], then emits true to the collector.
 */
class ErrorStateEmitter(private val viewModel: ComicViewModelImpl) {

    suspend fun invoke(collector: FlowCollector<Any?>) {
        val authToken = viewModel.userViewModel.getAuthToken()
        // true is emitted only after checkGuest returns. If it throws, the collector receives
        // nothing.
        HttpError.checkGuest(authToken.isClient)
        collector.emit(true)
    }
}
