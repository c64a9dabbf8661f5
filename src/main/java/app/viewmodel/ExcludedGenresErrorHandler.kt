package app.viewmodel

import app.retry.RetryAction
import com.lorvarix.library.core.coroutines.CoroutineState
import app.common.setOrPost as R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports the failure on comicsResult with a RetryAction that keeps the same str, so a retry
 * reuses it. str may be null.
 */
class ExcludedGenresErrorHandler<T>(
    private val genreRankingViewModel: GenreRankingViewModel,
    private val str: String?
) : suspend (FlowCollector<T>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>, throwable: Throwable) {
        genreRankingViewModel.comicsResult.R(
            CoroutineState.Error(
                throwable,
                RetryAction(
                    21,
                    genreRankingViewModel,
                    str
                )
            )
        )
    }
}
