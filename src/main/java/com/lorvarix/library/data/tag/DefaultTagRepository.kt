/*
 * Implements TagRepository by passing each request straight to a TagRemoteDataSource and moving
 * the upstream flow onto Dispatchers.IO. The remote work runs on the IO pool, while collection
 * stays in the caller's context. Instances are built only through create.
 */
package com.lorvarix.library.data.tag

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.TaggedComic
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.data.remote.tag.TagRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultTagRepository private constructor(
    private val remote: TagRemoteDataSource
) : TagRepository {

    /**
     * flowOn changes the context only for upstream operators. Anything the caller chains after
     * this still runs in the collector's context.
     */
    override fun getTags(token: AuthToken, menu: ExploreMenu): Flow<List<Tag>> {
        return remote.getTags(token, menu)
            .flowOn(Dispatchers.IO)
    }

    override fun getTaggedComics(
        token: AuthToken,
        filter: String,
        order: String,
        tags: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<TaggedComic>> {
        // No arguments are checked or altered here. Offset, limit and the string criteria reach
        // the remote exactly as given.
        return remote.getTaggedComics(token, filter, order, tags, offset, limit)
            .flowOn(Dispatchers.IO)
    }

    companion object {
        /**
         * Returns the interface type so callers cannot depend on the concrete class.
         */
        fun create(remote: TagRemoteDataSource): TagRepository = DefaultTagRepository(remote)
    }

}
