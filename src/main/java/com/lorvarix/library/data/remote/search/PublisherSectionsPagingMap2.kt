/*
 * Wraps an upstream paging-response flow so each page reaches the collector with its section items
 * converted by the data source.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.remote.utils.CheckResponsePagingDataInlinedMap1
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PublisherSectionsPagingMap2(
  private val upstream: CheckResponsePagingDataInlinedMap1,
  private val dataSource: DefaultSearchRemoteDataSource
) : Flow<Any?> {
  public override suspend fun collect(collector: FlowCollector<Any?>) {
    // Every collect call starts a fresh upstream collection.
    upstream.collect(PublisherSectionsPagingMap2Collector(collector, dataSource))
  }
}
