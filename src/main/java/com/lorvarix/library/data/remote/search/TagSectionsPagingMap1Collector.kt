/*
 * Calls the tag-sections paging API once for each upstream query and emits the raw result
 * downstream without changing it.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.FlowCollector

internal class TagSectionsPagingMap1Collector<T>(
    private val downstream: FlowCollector<Any?>,
    private val dataSource: DefaultSearchRemoteDataSource,
    private val token: AuthToken,
    private val completed: Boolean,
    private val offset: Int,
    private val limit: Int
) : FlowCollector<T> {
  override suspend fun emit(`value`: T) {
    // Upstream must emit the query as a String; any other type throws ClassCastException here.
    val encodedQuery = value as String
    downstream.emit(with(dataSource) {
      // The completed flag goes through getCompletedParam, while offset and limit are passed as
      // given.
      api.getSearchTagSectionsPaging(token.bearerToken, encodedQuery,
          getCompletedParam(completed), offset, limit)
    })
  }
}
