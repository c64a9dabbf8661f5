/*
 * Defines the tag operations the domain layer uses: fetching the tags for an explore menu, and
 * fetching a page of comics that match tag criteria. Each result is delivered as a Flow.
 */
package com.lorvarix.library.data.tag

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.TaggedComic
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.flow.Flow

interface TagRepository {

    fun getTags(token: AuthToken, menu: ExploreMenu): Flow<List<Tag>>

    /**
     * Mirrors the TagRemoteDataSource signature, so implementations can forward the arguments one
     * to one.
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
