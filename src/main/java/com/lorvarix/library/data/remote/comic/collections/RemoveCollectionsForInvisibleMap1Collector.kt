/*
 * Turns each upstream Boolean into one remove request for the given comics and novels, then passes
 * the server's BaseResponse downstream. The Boolean's value is never read, so only its arrival
 * triggers the call.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsRemoveRequest
import kotlinx.coroutines.flow.FlowCollector

class RemoveCollectionsForInvisibleMap1Collector(
    private val collector: FlowCollector<BaseResponse>,
    private val contents: List<Content>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val token: AuthToken,
    private val userId: Long
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Identifiers keep list order: a Comic with id 5 followed by a Novel with id 9 gives [5,
        // 9]. Any other Content type throws before a request is sent.
        val ids = contents.map { content ->
            when (content) {
                is Comic -> content.identifier
                is Novel -> content.identifier
                else -> throw IllegalArgumentException("Only novels and comics are supported.")
            }
        }
        // The request runs in the emitting coroutine, and emit suspends until the downstream
        // collector has taken the response.
        collector.emit(
            source.getApi().removeCollectionsForInvisible(
                token.token,
                userId,
                CollectionsRemoveRequest(ids)
            ))
    }
}
