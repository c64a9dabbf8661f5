/*
 * Declares the suspend call that returns one raw server page of tagged comics, with the token
 * passed as a plain string.
 */
package com.lorvarix.library.data.remote.tag.detail

import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.tag.detail.model.TaggedComicResponse

interface TagDetailRemoteApi {
    suspend fun getTaggedComics(
        token: String,
        filter: String,
        order: String,
        tags: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<TaggedComicResponse>
}
