/*
 * Looks up restricted-content authors for a keyword, using the owner's user auth token, and feeds
 * the load's progress into the owner's state. Start sets the state to loading, a failure sets it
 * to an error, and each emitted author list goes to AuthorNamesCollector.
 */
package app.balance

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.coin.restriction.RestrictionContentInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal class FetchAuthorNamesSuspend(
    private val owner: ExpirationViewModel,
    private val keyword: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(owner) {
            // The returned flow is cast unchecked to a list of authors. flowOn(Dispatchers.Main)
            // runs the source and the onStart and catch steps on the main dispatcher. The catch
            // step handles only upstream failures, not failures thrown in the collector.
            @Suppress("UNCHECKED_CAST")
            (getRestrictionContentInfo.getRestrictionContentInfo(userViewModel.getAuthToken(), keyword) as Flow<List<RestrictionContentInfo.Author>>)
                .onStart { LoadBalanceStartSuspend(owner)() }
                .catch { LoadBalanceErrorSuspend(owner)(it) }
                .flowOn(Dispatchers.Main)
                .collect(AuthorNamesCollector(owner))
        }
    }
}
