/*
 * Turns each value from an upstream Boolean flow into one invisibleCollectionsForNovel API call
 * and emits the response downstream. The call uses the stored token string and user id, and the
 * novel ids go into the request's comics field.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsInvisibleRequest
import kotlinx.coroutines.flow.FlowCollector

class InvisibleNovelCollectionsCollector(
    private val downstream: FlowCollector<BaseResponse>,
    private val dataSource: DefaultCollectionsRemoteDataSource,
    private val token: AuthToken,
    private val userId: Long,
    private val novels: List<Novel>
) : FlowCollector<Boolean> {
    /**
     * Each upstream value leads to one request, and the novel ids are mapped again on every emit.
     */
    override suspend fun emit(value: Boolean) =
        downstream.emit(dataSource.getApi().invisibleCollectionsForNovel(
            token = token.token,
            userId = userId,
            request = CollectionsInvisibleRequest(
                comics = novels.map { it.id }
            )
        ))
}
