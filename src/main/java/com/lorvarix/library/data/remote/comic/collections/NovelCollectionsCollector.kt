/*
 * Turns each upstream value into one getCollectionsForNovel call on the source's api and forwards
 * that paged response downstream. The request arguments are fixed when the collector is built, so
 * every upstream value repeats the same request.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsResponse
import com.lorvarix.library.data.remote.model.PagingServerResponse
import kotlinx.coroutines.flow.FlowCollector

class NovelCollectionsCollector(
    private val downstream: FlowCollector<PagingServerResponse<CollectionsResponse>>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val token: AuthToken,
    private val userId: Long,
    private val sort: String,
    private val offset: Int,
    private val limit: Int
) : FlowCollector<Any?> {
    /**
     * The value must be a Boolean, or the cast throws ClassCastException before any request is
     * made. Its content does not change the request.
     */
    override suspend fun emit(value: Any?) {
        (value as Boolean)
        downstream.emit(
            source
                .api
                .getCollectionsForNovel(
                    accessToken = token.token,
                    userId = userId,
                    sort = sort,
                    offset = offset,
                    limit = limit,
                )
        )
    }
}
