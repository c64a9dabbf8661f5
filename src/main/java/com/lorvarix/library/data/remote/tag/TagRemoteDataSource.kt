/*
 * Declares the remote source for tags and for pages of tagged comics. Both calls take an auth
 * token and return their results as flows, which the tag repository forwards.
 */
package com.lorvarix.library.data.remote.tag

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.TaggedComic
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.flow.Flow

interface TagRemoteDataSource {

    fun getTags(token: AuthToken, menu: ExploreMenu): Flow<List<Tag>>

    /**
     * Paging is driven by offset and limit. The filter, order and tags arguments are plain
     * strings, so their format is fixed by whichever implementation receives them.
     */
    fun getTaggedComics(
        token: AuthToken,
        filter: String,
        order: String,
        tags: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<TaggedComic>>
}
