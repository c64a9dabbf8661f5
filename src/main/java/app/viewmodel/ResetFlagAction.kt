/*
 * catch handler that sets a flag to false on upstream failure: index 0 picks
 * mutableExcludedGenres, any other index picks mutableVisibility. The throwable is neither
 * rethrown nor emitted, so the flow completes normally.
 */
package app.viewmodel

import app.common.setOrPost
import kotlinx.coroutines.flow.FlowCollector

class ResetFlagAction<T>(
    private val genreSelectionViewModel: ExcludedGenresViewModel,
    private val index: Int
) : suspend (FlowCollector<T>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>, throwable: Throwable) {
        handleError(collector, throwable)
    }

    fun handleError(collector: FlowCollector<T>, throwable: Throwable) {
        when (index) {
            0 -> genreSelectionViewModel.mutableExcludedGenres.setOrPost(false)
            else -> genreSelectionViewModel.mutableVisibility.setOrPost(false)
        }
    }
}
