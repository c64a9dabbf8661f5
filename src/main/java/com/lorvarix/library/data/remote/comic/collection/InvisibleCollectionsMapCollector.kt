package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsInvisibleRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * The comic counterpart of [InvisibleCollectionsForNovelMapCollector]: each upstream value hides
 * the given comics in one request, then signals completion with Unit.
 */
internal class InvisibleCollectionsMapCollector(
    private val userId: Long,
    private val token: AuthToken,
    private val source: DefaultCollectionsRemoteDataSource,
    private val comics: List<Comic>,
    private val collector: FlowCollector<Unit>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        source.api.invisibleCollections(
            token.bearerToken,
            userId,
            CollectionsInvisibleRequest(comics.map { it.id })
        )
        collector.emit(Unit)
    }
}
