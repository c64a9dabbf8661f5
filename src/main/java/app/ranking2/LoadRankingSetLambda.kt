/*
 * Loads one ranking set, pairs it with the genre list, and publishes Start, Error or Success to
 * liveData and the mapped set to genreState. The ranking request depends on the auth token, the
 * user's adult flag, store, genreId and allowAll.
 */
package app.ranking2

import androidx.lifecycle.MutableLiveData
import app.billing4.ComicMappingLambda
import com.lorvarix.api.common.model.AdultKind
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.ranking.RankingSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

class LoadRankingSetLambda(
    private val liveData: MutableLiveData<CoroutineState>,
    private val repository: GenreViewModel,
    private val genreId: String,
    private val allowAll: Boolean,
    private val forceRefresh: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // combine emits only after both flows have emitted once, then again on each new value from
        // either. onStart wraps only the ranking flow. The catch after combine covers failures
        // from both sources and from the mapping, but not from the collector.
        with(repository) {
            // The ranking set is paired with the genre list, which fills in its genre labels.
            combine(
                (ranking.getRankingSet(
                    userViewModel.getAuthToken(),
                    when (userViewModel.isAdult()) {
                        // An adult user requests AdultKind.ALL and any other user requests
                        // AdultKind.KID.
                        true -> AdultKind.ALL
                        false -> AdultKind.KID
                    },
                    store,
                    genreId,
                    allowAll
                ) as Flow<RankingSet>)
                    .onStart(StartStateLambda(liveData)),
                genres.invoke()
            ) { rankingSet, genreList -> ComicMappingLambda(10, null).invoke(rankingSet, genreList, null) as RankingSet }
                .catch(ErrorStateLambda(liveData, this, genreId, allowAll, forceRefresh))
                .collect(RankingSetCollector(repository, liveData))
        }
    }
}
