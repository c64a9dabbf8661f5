/*
 * Turns each upstream Boolean into one invisible-collections API call for a fixed user and comic
 * list, and forwards the server's BaseResponse downstream.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsInvisibleRequest
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsResponse
import kotlinx.coroutines.flow.FlowCollector

class InvisibleCollectionsCollector(
        private val userId: Long,
        private val token: AuthToken,
        private val source: DefaultCollectionsRemoteDataSource,
        private val comics: List<Comic>,
        private val collector: FlowCollector<BaseResponse>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // The Boolean is not read; the request body carries only the comic ids, in the order of
        // comics, so an empty list sends an empty id list.
        val response = source.api.invisibleCollections(
                token.bearerToken,
                userId,
                CollectionsInvisibleRequest(
                        comics.map { it.id }
                ))
        collector.emit(response)
    }
}
