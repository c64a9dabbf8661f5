/*
 * Adapts the Retrofit-backed FreeRemoteApiSpec to FreeRemoteApi by forwarding both calls to spec.
 * Each result comes back as the server's paging envelope, with no mapping.
 */
package com.lorvarix.library.data.remote.free

import com.lorvarix.library.data.core.free.RecentFreeComic
import com.lorvarix.library.data.remote.free.model.FreeComicResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

internal class DefaultFreeRemoteApi(private val spec: FreeRemoteApiSpec) : FreeRemoteApi {

    override suspend fun getFreeComicsPaging(token: String?, filter: String, genres: String?, order: String, offset: Int, limit: Int): PagingServerResponse<FreeComicResponse> =
        spec.getFreeComicsPaging(token, "dailyfree", genres, order, offset, limit)

    /**
     * Passes token, userId, offset and limit straight to spec. Spec places userId in the request
     * path.
     */
    override suspend fun getRecentFreeComics(token: String?, userId: Long, offset: Int, limit: Int): PagingServerResponse<RecentFreeComic> =
        spec.getRecentFreeComics(token, userId, offset, limit)

    companion object
}
