package app.comic2

import com.lorvarix.library.data.core.PagingResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector shared by several flows; [kind] selects what an emitted value does and what [first]
 * and [second] hold. Terminal kinds hand the value to a screen; the paging kinds (used through
 * MappedFlow) report the total count of the first page to the view model and pass the page's
 * items on to the downstream collector in [first].
 */
class HomeFlowCollector(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Recents removed: the removal result goes to the screen's callback.
            10 -> (first as (Any?) -> Any?).invoke(value)
            // Search history written: the query becomes the submitted keyword.
            12 -> (first as app.search6.SearchViewModel).keywordLive.value = second as String
            // A page of all search results: the count feeds the result header.
            13 -> {
                val response = value as PagingResponse<*>
                (second as app.search11.SearchViewModel).searchInput.postValue(response.count)
                (first as FlowCollector<Any?>).emit(response.data)
            }
            else -> throw IllegalStateException("HomeFlowCollector kind $kind")
        }
    }
}
