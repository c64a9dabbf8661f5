/*
 * Turns each Boolean from upstream into one getCollections request built from the stored arguments
 * and emits the raw server response; the Boolean value itself is not read. Unlike
 * DefaultCollectionsRemoteDataSource, it makes no guest check and uses the token's bearer header
 * directly.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsResponse
import kotlinx.coroutines.flow.FlowCollector
import java.net.URLEncoder

internal class GetCollectionsSourceCollector(private val collector: FlowCollector<PagingServerResponse<CollectionsResponse>>, private val query: String, private val dataSource: DefaultCollectionsRemoteDataSource, private val token: AuthToken, private val userId: Long, private val sort: String, private val offset: Int, private val limit: Int) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val q = query.trim()
        // This local shadows the token property, so from here on token is the header string.
        val token = token.bearerToken
        // A blank query is sent as no query at all
        val encodedQuery = if (q.isEmpty()) null else URLEncoder.encode(q, "utf-8")
        val api = dataSource.api
        collector.emit(api.getCollections(token = token, userId = userId, query = encodedQuery, sort = sort, offset = offset, limit = limit))
    }
}
