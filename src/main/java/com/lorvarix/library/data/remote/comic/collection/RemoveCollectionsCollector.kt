/*
 * Sends one remove-collections request for each value received from upstream. The Boolean itself
 * is ignored. The API result goes to the downstream collector. The request carries the token's
 * bearer string, the user id and the ids of the stored comics.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsRemoveRequest
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveCollectionsCollector(private val downstream: FlowCollector<Any>,
                                          private val source: DefaultCollectionsRemoteDataSource,
                                          private val token: AuthToken,
                                          private val userId: Long,
                                          private val comics: List<Comic>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Ids are mapped in list order, so comics with ids 4 and 9 give ids [4, 9]. An empty
        // comics list still sends a request, with an empty id list.
        downstream.emit(source.api.removeCollections(token.bearerToken, userId, CollectionsRemoveRequest(comics.map { it.id })))
    }
}
