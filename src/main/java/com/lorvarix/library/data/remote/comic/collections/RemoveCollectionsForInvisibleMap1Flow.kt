/*
 * Maps an upstream Boolean flow to a flow of remove responses for mixed content by wrapping each
 * downstream collector in a RemoveCollectionsForInvisibleMap1Collector. The flow is cold: nothing
 * runs until collect is called, and each collect subscribes to upstream again and can repeat the
 * request.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.core.novel.Content
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoveCollectionsForInvisibleMap1Flow(
    private val upstream: Flow<Boolean>,
    private val contents: List<Content>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val token: AuthToken,
    private val userId: Long
) : Flow<BaseResponse> {
    override suspend fun collect(collector: FlowCollector<BaseResponse>) {
        upstream.collect(
            RemoveCollectionsForInvisibleMap1Collector(
                collector,
                contents,
                source,
                token,
                userId
            )
        )
    }
}
