/*
 * Declares getCollectionsForInvisible plus a default invoke that forwards to it, so
 * implementations override only the named method.
 */
package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetCollectionsForInvisible {
    fun getCollectionsForInvisible(
        token: AuthToken?,
        comicId: Long,
        query: String?,
        sort: String,
        page: Int,
        size: Int
    ): Flow<*>

    /**
     * Lets callers write instance(token, comicId, query, sort, page, size) with the same
     * arguments.
     */
    operator fun invoke(token: AuthToken?, comicId: Long, query: String?, sort: String, page: Int, size: Int): Flow<*> =
        getCollectionsForInvisible(token, comicId, query, sort, page, size)
}
