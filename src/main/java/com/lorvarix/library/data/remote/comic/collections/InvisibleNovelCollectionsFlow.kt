/*
 * Adapts a Boolean upstream into a BaseResponse flow. Nothing runs until collection. Collecting it
 * collects upstream through an InvisibleNovelCollectionsCollector built from the given source,
 * token, userId and novels, which receives each upstream value and writes to the downstream
 * collector.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.core.novel.Novel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InvisibleNovelCollectionsFlow(
    private val upstream: Flow<Boolean>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val token: AuthToken,
    private val userId: Long,
    private val novels: List<Novel>
) : Flow<BaseResponse> {

    override suspend fun collect(collector: FlowCollector<BaseResponse>) {
        upstream.collect(
            InvisibleNovelCollectionsCollector(collector, source, token, userId, novels)
        )
    }

}
