/*
 * catch handler that posts the failure to rankingTitleState as an Error whose retry is
 * DelegatingAction(genreViewModel, 2). Nothing is emitted or rethrown, so the flow then completes
 * normally.
 */
package app.viewmodel

import com.lorvarix.library.core.coroutines.CoroutineState
import app.common.setOrPost
import kotlinx.coroutines.flow.FlowCollector

class StateErrorHandler<T>(
    private val genreViewModel: GenreViewModel
) : suspend (FlowCollector<T>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>, throwable: Throwable) {
        genreViewModel.rankingTitleState.setOrPost(
            CoroutineState.Error(
                throwable,
                DelegatingAction(genreViewModel, 2)
            )
        )
    }
}
