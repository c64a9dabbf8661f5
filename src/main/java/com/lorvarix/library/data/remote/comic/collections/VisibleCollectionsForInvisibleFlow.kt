/*
 * Collecting this flow collects the Boolean upstream through
 * VisibleCollectionsForInvisibleCollector, so each upstream value sends one visibility request and
 * emits its BaseResponse downstream. Its output can feed
 * VisibleCollectionsForInvisibleContentsFlow.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.core.novel.Content
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VisibleCollectionsForInvisibleFlow(
    private val upstream: Flow<Boolean>,
    private val contents: List<Content>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val token: AuthToken,
    private val userId: Long
) : Flow<BaseResponse> {

    /**
     * Nothing is requested until collect runs, and each further collect collects upstream again
     * and repeats the requests.
     */
    override suspend fun collect(collector: FlowCollector<BaseResponse>) {
        upstream.collect(
            VisibleCollectionsForInvisibleCollector(
                collector = collector,
                contents = contents,
                source = source,
                token = token,
                userId = userId
            )
        )
    }

}
