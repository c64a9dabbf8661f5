/*
 * Adapts an upstream flow into a flow of paged collection responses. Each collect call builds a
 * NovelCollectionsCollector from the stored token, user, sort and paging values. Nothing runs
 * until collect is called, and each collect restarts the upstream.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsResponse
import com.lorvarix.library.data.remote.model.PagingServerResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NovelCollectionsFlow(
    private val upstream: Flow<Any?>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val token: AuthToken,
    private val userId: Long,
    private val sort: String,
    private val offset: Int,
    private val limit: Int
) : Flow<PagingServerResponse<CollectionsResponse>> {
    override suspend fun collect(collector: FlowCollector<PagingServerResponse<CollectionsResponse>>) {
        upstream.collect(NovelCollectionsCollector(collector, source, token, userId, sort, offset, limit))
    }
}
