/*
 * Declares one method that takes an optional token, a comicId, a query, a sort and paging values,
 * and returns an untyped Flow.
 */
package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetCollections {
    fun getCollections(
        token: AuthToken?,
        comicId: Long,
        query: String,
        sort: String,
        page: Int,
        size: Int
    ): Flow<*>
}
