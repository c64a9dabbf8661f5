/*
 * Retrofit service interface that maps RecentsRemoteApi onto HTTP: a GET lists recents and a PUT
 * removes them, both under the user's path with an Authorization header.
 */
package com.lorvarix.library.data.remote.comic.recent

import com.lorvarix.library.data.remote.comic.recent.model.RecentsInventoryComic
import com.lorvarix.library.data.remote.comic.recent.model.RecentsRemoveRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface RecentsRemoteApiSpec : RecentsRemoteApi {
    /**
     * Always sends type=comic, and a null query drops the q parameter because Retrofit omits null
     * query values.
     */
    @GET("users/{userId}/recents?type=comic")
    override suspend fun getRecents(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Query("q") query: String?,
        @Query("filter") filter: String,
        @Query("sort") sort: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<RecentsInventoryComic>

    /**
     * Removal uses PUT with a JSON body of content ids rather than DELETE.
     */
    @PUT("users/{userId}/recents")
    override suspend fun removeRecents(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Body request: RecentsRemoveRequest
    ): BaseResponse
}
