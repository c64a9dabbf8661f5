/*
 * Contract for supplying tagged comics as a Flow of paging responses, selected by an AuthToken,
 * filter, order and tags, and paged by offset and limit.
 */
package com.lorvarix.library.data.remote.tag.detail

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow

interface TagDetailRemoteDataSource {
    fun getTaggedComics(
        token: AuthToken,
        filter: String,
        order: String,
        tags: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>>
}
