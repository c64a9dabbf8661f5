/*
 * Turns each value from an upstream Boolean flow into one invisibleCollections API call and emits
 * the call's response downstream. The call uses the stored token string, user id and the ids of
 * the stored comics.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsInvisibleRequest
import kotlinx.coroutines.flow.FlowCollector

class InvisibleCollectionsCollector(
        private val downstream: FlowCollector<BaseResponse>,
        private val dataSource: DefaultCollectionsRemoteDataSource,
        private val token: AuthToken,
        private val userId: Long,
        private val comics: List<Comic>
) : FlowCollector<Boolean> {
    /**
     * Each upstream value, true or false, leads to one request. The comic id list is rebuilt on
     * every emit.
     */
    override suspend fun emit(value: Boolean) =
            downstream.emit(dataSource.getApi().invisibleCollections(
                    token = token.token,
                    userId = userId,
                    request = CollectionsInvisibleRequest(
                            comics = comics.map { it.id }
                    )
            ))
}
