/*
 * Answers each Boolean from upstream with one api request for the given user that carries the ids
 * of the stored novels, then signals Unit downstream once the call returns.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsInvisibleRequest
import kotlinx.coroutines.flow.FlowCollector

internal class InvisibleCollectionsForNovelMapCollector(
    private val userId: Long,
    private val token: AuthToken,
    private val source: DefaultCollectionsRemoteDataSource,
    private val novels: List<Novel>,
    private val collector: FlowCollector<Unit>
) : FlowCollector<Boolean> {

    /**
     * The Boolean is not read, so every emission from upstream leads to one call.
     */
    override suspend fun emit(value: Boolean) {
        val api = source.api
        // Ids keep list order, and an empty novel list still sends a request with no ids.
        val request = CollectionsInvisibleRequest(novels.map(Novel::id))
        val result = api.invisibleCollectionsForNovel(
            token.bearerToken,
            userId,
            request
        )
        // Reached only when the api call returns without throwing, so downstream sees Unit only
        // after a completed call.
        collector.emit(Unit)
    }
}
