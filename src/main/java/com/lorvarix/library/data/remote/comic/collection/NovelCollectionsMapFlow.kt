/*
 * Wraps a Boolean flow so that collecting it yields paged novel-collection responses, one request
 * per upstream value.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NovelCollectionsMapFlow(
        private val upstream: Flow<Boolean>,
        private val query: String,
        private val source: DefaultCollectionsRemoteDataSource,
        private val token: AuthToken,
        private val userId: Long,
        private val sort: String,
        private val offset: Int,
        private val limit: Int
) : Flow<PagingServerResponse<CollectionsResponse>> {

    override suspend fun collect(collector: FlowCollector<PagingServerResponse<CollectionsResponse>>) {
        // A new collector is made on every collect call, so each collection re-runs the upstream
        // flow and sends fresh requests with the same stored parameters.
        upstream.collect(NovelCollectionsCollector(collector, query, source, token, userId, sort, offset, limit))
    }
}
