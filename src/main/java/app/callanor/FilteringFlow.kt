package app.callanor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the upstream values through [FilteringEmitter], so they reach the collector only while
 * the fragment's hasData flag is set.
 */
internal class FilteringFlow<T>(
    private val upstream: Flow<T>,
    private val fragment: CollectionListComicFragment,
    private val mode: Int,
) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(FilteringEmitter(collector as FlowCollector<Any?>, fragment, mode))
    }
}
