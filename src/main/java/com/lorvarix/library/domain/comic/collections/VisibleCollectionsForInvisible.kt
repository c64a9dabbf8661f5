/*
 * Declares visibleCollectionsForInvisible and a default invoke operator that forwards to it, both
 * returning Flow<List<*>>.
 */
package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface VisibleCollectionsForInvisible {
    fun visibleCollectionsForInvisible(token: AuthToken?, comicId: Long, updateCollectionsList: List<*>?): Flow<List<*>>

    /**
     * Implementations override only the named method, and this forwards the token, comicId and
     * list unchanged.
     */
    operator fun invoke(token: AuthToken?, comicId: Long, updateCollectionsList: List<*>?): Flow<List<*>> =
        visibleCollectionsForInvisible(token, comicId, updateCollectionsList)
}
