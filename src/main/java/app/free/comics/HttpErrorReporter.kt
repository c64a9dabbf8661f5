/*
 * A flow step that runs the HTTP resource check with the session flag, adult status and
 * client-token flag.
 */
package app.free.comics

import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.FlowCollector

class HttpErrorReporter(
    private val checkHttpError: Boolean,
    private val viewModel: FreeMainViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<Boolean>
    ) {
        HttpError.checkResource(
            checkHttpError,
            viewModel.userViewModel.isAdult(),
            viewModel.userViewModel.authToken.isClient)
        // This emit runs only when checkResource returns normally.
        collector.emit(true)
    }
}
