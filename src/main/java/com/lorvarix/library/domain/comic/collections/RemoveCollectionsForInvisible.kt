/*
 * Declares removeCollectionsForInvisible plus a default invoke that forwards its three arguments
 * unchanged.
 */
package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface RemoveCollectionsForInvisible {
    fun removeCollectionsForInvisible(token: AuthToken?, comicId: Long, updateCollectionList: List<*>?): Flow<*>

    /**
     * Makes instances callable directly, so overriding the named method also changes what this
     * does.
     */
    operator fun invoke(token: AuthToken?, comicId: Long, updateCollectionList: List<*>?): Flow<*> =
        removeCollectionsForInvisible(token, comicId, updateCollectionList)
}
