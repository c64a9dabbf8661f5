/*
 * Each paging response is rebuilt with the same code, count and hasNext. Its data list is replaced
 * with comics converted one by one.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.remote.search.model.SearchComicResponse
import kotlinx.coroutines.flow.FlowCollector

// Converts each comic of a paging response into its domain form.
class SearchComicsMap2Collector(
    private val `$this_unsafeFlow`: FlowCollector<Any?>,
    private val `this$0`: DefaultSearchRemoteDataSource
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Generic types are erased, so this cast fails only when the value is not a
        // PagingResponse. An element of the wrong type fails later, inside map.
        val emitAny: PagingResponse<SearchComicResponse> =
            value as PagingResponse<SearchComicResponse>
        // Element order is kept. An empty data list gives an empty list, and the other fields stay
        // the same.
        return `$this_unsafeFlow`.emit(
            PagingResponse(
                code = emitAny.code,
                count = emitAny.count,
                hasNext = emitAny.hasNext,
                data = emitAny.data.map { searchComicResponse: SearchComicResponse ->
                    with(`this$0`) {
                        // toSearchComic is called through the DefaultSearchRemoteDataSource class
                        // name, once per element.
                        DefaultSearchRemoteDataSource.toSearchComic(searchComicResponse)
                    }
                }
            )
        )
    }
}
