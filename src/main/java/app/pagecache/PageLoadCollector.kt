package app.pagecache

import app.main2.CatchSuspendLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Collects the flow loaded for [pageKey].
 */
class PageLoadCollector(
    private val cache: SearchHistoryViewModel,
    private val pageKey: String?
) {
    /**
     * Suspends until the flow for pageKey completes; the results themselves are not used, and a
     * failure is swallowed (CatchSuspendLambda).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun collect() {
        (this.cache.clearSearchHistory.clearSearchHistory(this.pageKey) as Flow<Any?>)
            .catch(CatchSuspendLambda(4, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .collect()
    }
}
