/*
 * Acts as the catch handler of the ranking-set flow. It publishes CoroutineState.Error with the
 * failure and a RetryRankingLambda built from the same arguments, so a retry repeats the identical
 * load.
 */
package app.ranking2

import androidx.lifecycle.MutableLiveData
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.ranking.RankingSet
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.flow.FlowCollector

class ErrorStateLambda(
    private val liveData: MutableLiveData<CoroutineState>,
    private val repository: GenreViewModel,
    private val genreId: String?,
    private val allowAll: Boolean,
    private val forceRefresh: Boolean
) : suspend (FlowCollector<RankingSet>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RankingSet>, error: Throwable) {
        k_2.setValueOnAnyThread(liveData, CoroutineState.Error(error, RetryRankingLambda(repository, genreId, allowAll, forceRefresh)))
    }
}
