package app.viewmodel

import app.actions2.ActionDispatcher as RetryAction
import com.lorvarix.library.core.coroutines.CoroutineState
import app.common.setOrPost
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports the failure on comicsLiveData with a RetryAction that keeps the same str, so a retry
 * reuses it. str may be null.
 */
class ExcludedGenresErrorHandler<T>(
    private val genreRankingViewModel: RankingViewModelImpl,
    private val str: String?
) : suspend (FlowCollector<T>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>, throwable: Throwable) {
        genreRankingViewModel.comicsLiveData.setOrPost(
            CoroutineState.Error(
                throwable,
                RetryAction(
                    21,
                    genreRankingViewModel,
                    str
                )::invoke
            )
        )
    }
}
