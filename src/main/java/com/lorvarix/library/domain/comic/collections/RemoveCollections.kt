/*
 * Declares one method that takes an optional token, a comicId and a nullable list, and returns
 * Flow<List<*>>.
 */
package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface RemoveCollections {
    fun removeCollections(token: AuthToken?, comicId: Long, updateCollectionList: List<*>?): Flow<List<*>>
}
