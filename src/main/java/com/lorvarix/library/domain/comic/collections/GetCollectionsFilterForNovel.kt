/*
 * Declares one method that maps an optional token and a comicId to an untyped Flow.
 */
package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetCollectionsFilterForNovel {
    fun getCollectionsFilterForNovel(token: AuthToken?, comicId: Long): Flow<*>
}
