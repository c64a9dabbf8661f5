/*
 * Declares two suspending free-comic calls, each paged by offset and limit. One returns a
 * filtered, genre-limited, ordered page of comics; the other returns a given user's recent free
 * comics.
 */
package com.lorvarix.library.data.remote.free

import com.lorvarix.library.data.core.free.RecentFreeComic
import com.lorvarix.library.data.remote.free.model.FreeComicResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

internal interface FreeRemoteApi {
    suspend fun getFreeComicsPaging(token: String?, filter: String, genres: String?, order: String, offset: Int, limit: Int): PagingServerResponse<FreeComicResponse>
    /**
     * Takes userId explicitly, separate from the token, to choose whose history is read.
     */
    suspend fun getRecentFreeComics(token: String?, userId: Long, offset: Int, limit: Int): PagingServerResponse<RecentFreeComic>
}
