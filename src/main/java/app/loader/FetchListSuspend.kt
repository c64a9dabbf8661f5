/*
 * Loads ranking years for the owner, using its auth token and ranking repository. Start is marked
 * when collection begins, failures go to ResultErrorAction, and each list goes to
 * ListResultCollector.
 */
package app.loader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

internal class FetchListSuspend(private val owner: RankingYearsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(owner) {
            val onStart = getRankingYears.getRankingYears(userViewModel.getAuthToken(), rankingRepository).onStart { ResultStartAction(owner)() }
            // The source is cast unchecked and re-emitted through FlowSourceSuspend. Catch then
            // handles the source's errors but not errors from ListResultCollector.
            @Suppress("UNCHECKED_CAST")
            flow<List<*>> { FlowSourceSuspend(onStart as Flow<List<*>>)(this) }
                .catch { ResultErrorAction(owner)(it) }
                .collect(ListResultCollector(owner))
        }
    }
}
