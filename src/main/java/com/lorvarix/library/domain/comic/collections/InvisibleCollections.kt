/*
 * Declares invisibleCollections and a default invoke operator that delegates to it, both returning
 * a flow of lists.
 */
package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface InvisibleCollections {
    fun invisibleCollections(token: AuthToken?, comicId: Long, updateCollectionList: List<*>?): Flow<List<*>>

    /**
     * Implementations need not override this, since it forwards all three arguments unchanged.
     */
    operator fun invoke(token: AuthToken?, comicId: Long, updateCollectionList: List<*>?): Flow<List<*>> =
        invisibleCollections(token, comicId, updateCollectionList)
}
