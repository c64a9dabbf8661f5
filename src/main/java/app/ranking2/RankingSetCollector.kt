/*
 * Acts as the terminal collector of the ranking flow. Each RankingSet is posted to genreState, and
 * then Success goes to liveData. The genre state goes through postValue, which delivers on the
 * main thread later.
 */
package app.ranking2

import androidx.lifecycle.MutableLiveData
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.ranking.RankingSet
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.flow.FlowCollector

class RankingSetCollector(
    private val repository: GenreViewModel,
    private val liveData: MutableLiveData<CoroutineState>
) : FlowCollector<RankingSet> {
    override suspend fun emit(value: RankingSet) {
        repository.genreState.postValue(value)
        k_2.setValueOnAnyThread(liveData, CoroutineState.Success)
    }
}
