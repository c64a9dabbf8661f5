/*
 * Collector that posts each RankingSet to selectionLiveData and then marks comicsLiveData Success.
 * postValue works off the main thread, but when sets arrive faster than delivery, observers get
 * only the last.
 */
package app.viewmodel

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.ranking.RankingSet
import app.common.setOrPost

class RankingCollector(
    private val genreRankingViewModel: RankingViewModelImpl
) :
    kotlinx.coroutines.flow.FlowCollector<RankingSet> {


    override suspend fun emit(rankingSet: RankingSet) {
        genreRankingViewModel.selectionLiveData.postValue(rankingSet)
        genreRankingViewModel.comicsLiveData.setOrPost(
            CoroutineState.Success
        )
    }
}
