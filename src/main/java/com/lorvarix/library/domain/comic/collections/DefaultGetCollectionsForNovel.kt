/*
 * Implements GetCollectionsForNovel by delegating every argument to
 * CollectionsRepository.getCollectionComics and moving collection of the resulting flow to
 * Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetCollectionsForNovel(
    private val repository: CollectionsRepository
) : GetCollectionsForNovel {
    /**
     * Elements keep the repository's types, so callers receive Flow<*> and must cast what they
     * collect.
     */
    override fun getCollectionsForNovel(token: AuthToken?, comicId: Long, query: String?, sort: String, page: Int, size: Int): Flow<*> =
        repository.getCollectionComics(token, comicId, query, sort, page, size)
            .flowOn(Dispatchers.IO)

    companion object
}
