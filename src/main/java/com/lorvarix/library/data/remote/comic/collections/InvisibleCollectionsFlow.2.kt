/*
 * Wraps a Boolean flow so that collecting it yields API responses. collect passes the caller's
 * collector and the stored request data to source through an InvisibleCollectionsCollector.
 * Nothing is requested until collect runs, and each collect collects source again.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InvisibleCollectionsFlow(
        private val source: Flow<Boolean>,
        private val dataSource: DefaultCollectionsRemoteDataSource,
        private val token: AuthToken,
        private val userId: Long,
        private val comics: List<Comic>
) : Flow<BaseResponse> {
    override suspend fun collect(collector: FlowCollector<BaseResponse>) =
            source.collect(InvisibleCollectionsCollector(collector, dataSource, token, userId, comics))
}
