/*
 * Declares the paged lookup of comics that match tag, filter and order strings. It emits paging
 * responses of TaggedComic for the given offset and limit.
 */
package com.lorvarix.library.domain.tag

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.TaggedComic
import com.lorvarix.library.core.paging.PagingResponse

import kotlinx.coroutines.flow.Flow

interface GetTaggedComics {

    fun fetchTaggedComics(
        token: AuthToken,
        filter: String,
        order: String,
        tags: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<TaggedComic>>

}
