/*
 * Turns each upstream Boolean into one remove request for the given novels and passes the server's
 * BaseResponse downstream, without reading the Boolean's value.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsRemoveRequest
import kotlinx.coroutines.flow.FlowCollector

class RemoveCollectionsForNovelMap1Collector(
    private val collector: FlowCollector<BaseResponse>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val token: AuthToken,
    private val userId: Long,
    private val novels: List<Novel>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Identifiers keep list order, so novels with ids 3 and 7 give [3, 7]. Unlike the
        // mixed-content collector, this one needs no type check because every element is already a
        // Novel.
        collector.emit(
            source.getApi().removeCollectionsForNovel(
                token.token,
                userId,
                CollectionsRemoveRequest(
                    novels.map { it.identifier }
                )
            )
        )
    }
}
