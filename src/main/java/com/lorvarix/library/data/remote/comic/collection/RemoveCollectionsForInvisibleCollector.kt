/*
 * Works like the comics removal but accepts mixed content. Each upstream Boolean triggers one
 * removeCollectionsForInvisible call, and its BaseResponse goes downstream. Ids are taken from
 * comics and novels alike.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsRemoveRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveCollectionsForInvisibleCollector(private val downstream: FlowCollector<BaseResponse>,
                                                      private val source: DefaultCollectionsRemoteDataSource,
                                                      private val token: AuthToken,
                                                      private val userId: Long,
                                                      private val contents: List<Content>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The ids are mapped before the API call. So a Content that is neither Comic nor Novel
        // throws IllegalArgumentException, and no request is sent. For example, a Comic with id 3
        // and a Novel with id 7 give ids [3, 7].
        downstream.emit(source.api.removeCollectionsForInvisible(token.bearerToken, userId, CollectionsRemoveRequest(contents.map { content ->
            when (content) {
                is Comic -> content.id
                is Novel -> content.id
                else -> throw IllegalArgumentException("Only novels and comics are supported.")
            }
        })))
    }
}
