/*
 * When the genres flow fails, genresState becomes Error with the cause and a DelegatingAction of
 * kind 0, so a retry calls fetchGenres.
 */
package app.viewmodel

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class GenresErrorContinuation(
    private val viewModel: GenreViewModel
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        viewModel.genresState.value = CoroutineState.Error(cause, DelegatingAction(viewModel, 0))
    }
}
