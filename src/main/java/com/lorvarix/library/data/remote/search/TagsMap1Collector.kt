/*
 * Converts each emitted list of search tag responses into search tags using the data source,
 * keeping the list's order and size.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.remote.search.model.SearchTagResponse
import kotlinx.coroutines.flow.FlowCollector

internal class TagsMap1Collector<T>(
    private val downstream: FlowCollector<Any?>,
    private val dataSource: DefaultSearchRemoteDataSource
) : FlowCollector<T> {
  override suspend fun emit(`value`: T) {
    // A value that is not a List throws ClassCastException.
    downstream.emit((value as List<SearchTagResponse>).map {
      with(dataSource) { toSearchTag(it) }
    })
  }
}
