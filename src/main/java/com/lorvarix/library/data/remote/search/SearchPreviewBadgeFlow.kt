/*
 * Cold flow wrapper that, when collected, feeds upstream preview responses through
 * SearchPreviewBadgeCollector, giving one pair of mapped tags and comics per response.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.remote.search.model.SearchPreviewResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchPreviewBadgeFlow(
        private val upstream: Flow<SearchPreviewResponse>,
        private val source: DefaultSearchRemoteDataSource) : Flow<Pair<List<*>, List<*>>> {

    override suspend fun collect(collector: FlowCollector<Pair<List<*>, List<*>>>) {
        upstream.collect(SearchPreviewBadgeCollector(collector, source))
    }

}
