package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

/**
 * Both the token and the list are nullable in every implementation.
 */
interface VisibleCollectionsForInvisible {
    fun visibleCollectionsForInvisible(token: AuthToken?, comicId: Long, updateCollectionsList: List<*>?): Flow<List<Boolean>>

    operator fun invoke(token: AuthToken?, comicId: Long, updateCollectionsList: List<*>?): Flow<List<Boolean>> =
        visibleCollectionsForInvisible(token, comicId, updateCollectionsList)
}
