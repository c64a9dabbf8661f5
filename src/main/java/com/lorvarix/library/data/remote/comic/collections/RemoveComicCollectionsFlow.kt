/*
 * Adapts a Boolean upstream into a BaseResponse flow by collecting upstream through
 * RemoveComicCollectionsCollector with the given source, token, userId and comics. So each
 * upstream value becomes one remove request, and only when collected.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveComicCollectionsFlow(
    private val upstream: Flow<Boolean>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val token: AuthToken,
    private val userId: Long,
    private val comics: List<Comic>
) : Flow<BaseResponse> {

    override suspend fun collect(collector: FlowCollector<BaseResponse>) {
        upstream.collect(
            RemoveComicCollectionsCollector(collector, source, token, userId, comics)
        )
    }

}
