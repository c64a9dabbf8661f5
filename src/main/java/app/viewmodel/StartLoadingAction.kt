package app.viewmodel

import com.lorvarix.library.core.coroutines.CoroutineState
import app.common.setOrPost
import kotlinx.coroutines.flow.FlowCollector

/**
 * onStart hook that sets comicsLiveData to Start before upstream emits its first value.
 */
class StartLoadingAction<T>(
    private val genreRankingViewModel: RankingViewModelImpl
) : suspend (FlowCollector<T>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>) {
        genreRankingViewModel.comicsLiveData.setOrPost(
            CoroutineState.Start
        )
    }
}
