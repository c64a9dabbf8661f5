/*
 * Sets genresState to CoroutineState.Start, using the collector-taking signature that a flow
 * onStart action has.
 */
package app.viewmodel

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class LoadingStartContinuation(private val viewModel: GenreViewModel) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        viewModel.genresState.value = CoroutineState.Start
    }
}
