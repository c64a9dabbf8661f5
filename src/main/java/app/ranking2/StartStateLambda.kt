/*
 * Acts as the onStart hook of the ranking flow. It publishes CoroutineState.Start to the shared
 * state LiveData before the ranking request emits, ahead of the Success or Error that follows.
 */
package app.ranking2

import androidx.lifecycle.MutableLiveData
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.ranking.RankingSet
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.flow.FlowCollector

class StartStateLambda(
    private val liveData: MutableLiveData<CoroutineState>,
) : suspend (FlowCollector<RankingSet>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RankingSet>) {
        k_2.setValueOnAnyThread(liveData, CoroutineState.Start)
    }
}
