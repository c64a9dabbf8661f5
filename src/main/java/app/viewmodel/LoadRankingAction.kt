/*
 * Collects getExcludedGenres with FlowCollectors.DEFAULT and sends upstream failures to
 * ErrorHandlers(13). run suspends until the flow completes.
 */
package app.viewmodel

import app.flow.ErrorHandlers
import app.flow.FlowCollectors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class LoadRankingAction(
    private val genreViewModel: GenreViewModel
) {

    suspend fun run(coroutineScope: CoroutineScope) {
        val mappedFlow =
            genreViewModel.getExcludedGenres.invoke()
                .catch(ErrorHandlers(13))

        mappedFlow.collect(FlowCollectors.DEFAULT)
    }

}
