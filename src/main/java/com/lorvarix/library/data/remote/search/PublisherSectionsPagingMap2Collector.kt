/*
 * Maps one page of search section responses to a page of sections, one item at a time, in order.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.remote.search.model.SearchSectionResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PublisherSectionsPagingMap2Collector<T>(
    private val downstream: FlowCollector<Any?>,
    private val dataSource: DefaultSearchRemoteDataSource
) : FlowCollector<T> {
  override suspend fun emit(`value`: T) {
    // Values must be PagingResponse instances, or this throws ClassCastException; generics are
    // erased, so the element type is not checked here.
    val response = value as PagingResponse<SearchSectionResponse>
    // hasNext, code and count pass through unchanged, so only data differs, and an empty page
    // stays empty.
    downstream.emit(PagingResponse(data = response.data.map {
      with(dataSource) { it.toSection() }
    }, hasNext = response.hasNext, code = response.code, count = response.count))
  }
}
