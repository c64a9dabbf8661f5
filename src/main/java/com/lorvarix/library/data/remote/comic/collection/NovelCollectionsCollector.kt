/*
 * Answers each upstream Boolean with one paged novel-collections request built from the stored
 * user, query, sort, offset and limit, and forwards the raw paged response downstream.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsResponse
import kotlin.text.trim
import kotlinx.coroutines.flow.FlowCollector
import java.net.URLEncoder

class NovelCollectionsCollector(
        private val collector: FlowCollector<PagingServerResponse<CollectionsResponse>>,
        private val query: String,
        private val source: DefaultCollectionsRemoteDataSource,
        private val token: AuthToken,
        private val userId: Long,
        private val sort: String,
        private val offset: Int,
        private val limit: Int
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // An empty query is sent as null
        val q = query.trim().toString().run {
            // Trimming first means a blank query such as "   " also becomes null; otherwise the
            // text is form-encoded, so " one piece " is sent as "one+piece".
            if (isEmpty()) null else URLEncoder.encode(this, "utf-8")
        }
        val response = source.api.getCollectionsForNovel(token.bearerToken, userId, q, sort, offset, limit)
        collector.emit(response)
    }
}
