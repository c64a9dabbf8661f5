/*
 * Implements GetCollections by passing all six arguments unchanged to
 * CollectionsRepository.searchCollections. Collection of the returned flow is moved onto
 * Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetCollections(
    private val repository: CollectionsRepository
) : GetCollections {

    /**
     * The repository call itself runs on the caller's thread when this method runs, and only
     * collecting its flow is shifted to IO.
     */
    override fun getCollections(
        token: AuthToken?,
        comicId: Long,
        query: String,
        sort: String,
        page: Int,
        size: Int
    ): Flow<*> =
        repository.searchCollections(token, comicId, query, sort, page, size)
            .flowOn(Dispatchers.IO)

    companion object
}
