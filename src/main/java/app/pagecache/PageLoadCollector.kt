package app.pagecache

import app.library.PageResultCollector
import iq.x_2
import app.main2.CatchSuspendLambda

/**
 * Collects the flow loaded for [pageKey].
 */
class PageLoadCollector(
    private val cache: SearchHistoryViewModel,
    private val pageKey: String
) {
    /**
     * Suspends until the flow for pageKey completes; each result goes to
     * PageResultCollector.INSTANCE.
     */
    suspend fun collect() {
        x_2(this.cache.clearSearchHistory.invoke(this.pageKey), CatchSuspendLambda(4, null))
            .collect(PageResultCollector.INSTANCE)
    }
}
