/*
 * Pairs a Boolean trigger flow with fixed request arguments, so every upstream emission yields one
 * getCollections response. It adds no flowOn, so the request runs in the collector's context, and
 * each collect starts a new GetCollectionsSourceCollector.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetCollectionsSourceFlow(private val flow: Flow<Boolean>, private val query: String, private val dataSource: DefaultCollectionsRemoteDataSource, private val token: AuthToken, private val userId: Long, private val sort: String, private val offset: Int, private val limit: Int) : Flow<PagingServerResponse<CollectionsResponse>> {
    override suspend fun collect(collector: FlowCollector<PagingServerResponse<CollectionsResponse>>) {
        flow.collect(GetCollectionsSourceCollector(collector, query, dataSource, token, userId, sort, offset, limit))
    }
}
