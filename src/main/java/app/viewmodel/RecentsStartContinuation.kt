/*
 * Sets recentsState to CoroutineState.Start, using the collector-taking signature that a flow
 * onStart action has.
 */
package app.viewmodel

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class RecentsStartContinuation(private val viewModel: HomeRecentsViewModel) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        viewModel.recentsState.value = CoroutineState.Start
    }
}
