/*
 * Implements GetCollectionsForInvisible by forwarding the token, comicId, optional query, sort and
 * paging values to CollectionsRepository.getCollectionsSorted, with upstream collection on
 * Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetCollectionsForInvisible(
    private val repository: CollectionsRepository
) : GetCollectionsForInvisible {
    /**
     * query may be null, and page and size are not range-checked here, so all of them reach the
     * repository unchanged.
     */
    override fun getCollectionsForInvisible(
        token: AuthToken?,
        comicId: Long,
        query: String?,
        sort: String,
        page: Int,
        size: Int
    ): Flow<*> =
        repository.getCollectionsSorted(token, comicId, query, sort, page, size)
            .flowOn(Dispatchers.IO)

    companion object
}
