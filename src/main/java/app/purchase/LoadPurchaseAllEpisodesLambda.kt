/*
 * Loads the all-episodes data for one book with the user's auth token. It moves the host's
 * purchase request to Start, then to either Error with a reload or Success, and hands each value
 * to EpisodesCollector.
 */
package app.purchase

import com.lorvarix.library.data.core.purchase.PurchaseAllEpisodes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class LoadPurchaseAllEpisodesLambda(
    private val host: PurchaseAllEpisodesViewModel,
    private val bookId: Long,
    private val continuation: Any? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Lets the class be passed where a suspend CoroutineScope block is expected; the scope
     * argument is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val auth = host.user.getAuthToken()
        host.getPurchaseAllEpisodes
            .getPurchaseAllEpisodes(auth, bookId)
            .flowOn(Dispatchers.Main)
            .onStart {
                StartStateLambda(host).invoke()
            }
            .catch {
                LoadErrorLambda(host, bookId).invoke(it)
            }
            .collect {
                EpisodesCollector(host).emit(it as PurchaseAllEpisodes)
            }
    }
}
