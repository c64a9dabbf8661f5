/*
 * Refreshes the user's balance with the session's token and user id. Each emitted value goes to
 * RecentStateCollector and any upstream error goes to ErrorHandlerSuspend, both bound to the host.
 */
package app.purchase

import app.library.RecentStateCollector
import app.comic.viewer.ErrorHandlerSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

class SyncBalanceLambda(private val host: PurchaseAllEpisodesViewModel, private val continuation: Any? = null) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Adapter for use as a suspend CoroutineScope block; the scope is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val session = host.user
        host.syncUserBalance
            .syncUserBalance(session.getAuthToken(), session.getUserId())
            .flowOn(Dispatchers.Main)
            .catch {
                ErrorHandlerSuspend(host, 10).invoke(this, it)
            }
            .collect {
                RecentStateCollector(host, 9).emit(it as Any)
            }
    }
}
