/*
 * On failure, sets recentsState to Error with the cause and a RetryAction built from the view
 * model and kind 18.
 */
package app.viewmodel

import app.action.RetryAction
import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class RecentsErrorContinuation(
    private val viewModel: HomeRecentsViewModel
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable) {

        viewModel.recentsState.value = CoroutineState.Error(cause, RetryAction(viewModel, 18))

    }
}
