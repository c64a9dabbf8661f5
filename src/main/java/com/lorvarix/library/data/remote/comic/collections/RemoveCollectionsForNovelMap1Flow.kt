/*
 * Maps an upstream Boolean flow to a flow of novel remove responses by wrapping each downstream
 * collector in a RemoveCollectionsForNovelMap1Collector. Because the flow is cold, it does nothing
 * until collected, and each collection re-subscribes to upstream and may repeat the request.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.core.novel.Novel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoveCollectionsForNovelMap1Flow(
    private val upstream: Flow<Boolean>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val token: AuthToken,
    private val userId: Long,
    private val novels: List<Novel>
) : Flow<BaseResponse> {
    override suspend fun collect(collector: FlowCollector<BaseResponse>) {
        upstream.collect(
            RemoveCollectionsForNovelMap1Collector(
                collector,
                source,
                token,
                userId,
                novels
            )
        )
    }
}
