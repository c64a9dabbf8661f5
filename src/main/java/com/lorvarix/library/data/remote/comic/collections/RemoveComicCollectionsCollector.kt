/*
 * Sends one remove-collections API request for every Boolean received from upstream and forwards
 * each response downstream.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsRemoveRequest
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveComicCollectionsCollector(
    private val collector: FlowCollector<BaseResponse>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val token: AuthToken,
    private val userId: Long,
    private val comics: List<Comic>
) : FlowCollector<Boolean> {

    /**
     * The Boolean's value is never checked, so true and false both trigger the call. The ids
     * follow the order of comics with duplicates kept, and an empty list sends an empty id list.
     */
    override suspend fun emit(value: Boolean) {
        collector.emit(
            source.getApi().removeCollections(
                token = token.token,
                userId = userId,
                request = CollectionsRemoveRequest(comics.map { it.id })
            )
        )
    }
}
