/*
 * Turns each encoded query from upstream into a paged tag-section request. The token, completed
 * flag, offset and limit are fixed when the flow is built, so every query uses the same window.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.core.AuthToken
import iq.BlockFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TagSectionsPagingMap1(
  private val upstream: BlockFlow<*>,
  private val dataSource: DefaultSearchRemoteDataSource,
  private val token: AuthToken,
  private val completed: Boolean,
  private val offset: Int,
  private val limit: Int
) : Flow<Any?> {
  public override suspend fun collect(collector: FlowCollector<Any?>) {
    // Each collect starts a fresh upstream collection.
    upstream.collect(TagSectionsPagingMap1Collector(collector, dataSource, token,
        completed, offset, limit))
  }
}
