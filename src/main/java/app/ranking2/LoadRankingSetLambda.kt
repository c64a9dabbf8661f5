package app.ranking2

import androidx.lifecycle.MutableLiveData
import app.flow.FlowLambda
import com.lorvarix.api.common.model.AdultKind
import com.lorvarix.library.core.coroutines.CoroutineState
import kotlin.jvm.internal.b0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class LoadRankingSetLambda(
    private val liveData: MutableLiveData<CoroutineState>,
    private val repository: GenreViewModel,
    private val genreId: String?,
    private val allowAll: Boolean,
    private val forceRefresh: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(repository) {
            b0_2.i2(
                ranking.getRankingSet(
                    store.token(),
                    when (store.isAdult()) {
                        true -> AdultKind.ALL
                        false -> AdultKind.KID
                    },
                    locale,
                    genreId,
                    allowAll
                )
                    .onStart(StartStateLambda(liveData)),
                dispatcher.invoke(),
                FlowLambda(10, null)
            )
                .catch(ErrorStateLambda(liveData, this, genreId, allowAll, forceRefresh))
                .collect(RankingSetCollector(repository, liveData))
        }
    }
}
