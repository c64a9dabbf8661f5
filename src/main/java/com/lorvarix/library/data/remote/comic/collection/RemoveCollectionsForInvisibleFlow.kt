/*
 * Supplies both the gate and the wrapper for removing invisible content.
 * removeCollectionsForInvisibleFlow builds a cold flow that calls d0_2.checkGuest with the token
 * and then emits true. RemoveCollectionsForInvisibleFlow turns each such Boolean into one API call
 * with the stored user id and contents.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.applovin.exoplayer2.b.d0_2
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal class RemoveCollectionsForInvisibleFlow(private val upstream: Flow<Boolean>,
                                                 private val source: DefaultCollectionsRemoteDataSource,
                                                 private val token: AuthToken,
                                                 private val userId: Long,
                                                 private val contents: List<Content>) : Flow<BaseResponse> {
    override suspend fun collect(collector: FlowCollector<BaseResponse>) = upstream.collect(RemoveCollectionsForInvisibleCollector(collector, source, token, userId, contents))
}

internal fun removeCollectionsForInvisibleFlow(token: AuthToken) =
    flow {
        // If this call throws, true is never emitted, so no removal request follows and the
        // exception reaches whoever collects the flow.
        d0_2.checkGuest(token, HttpError.Companion)
        emit(true)
    }
