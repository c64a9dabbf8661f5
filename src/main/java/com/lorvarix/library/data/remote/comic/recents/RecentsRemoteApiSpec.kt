/*
 * Retrofit declarations for the recents endpoints. Both share the path users/{userId}/recents and
 * differ only by HTTP method.
 */
package com.lorvarix.library.data.remote.comic.recents

import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.remote.comic.recents.model.RecentsInventoryComic
import com.lorvarix.library.data.remote.comic.recents.model.RecentsRemoveRequest
import com.lorvarix.library.data.remote.model.PagingServerResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface RecentsRemoteApiSpec : RecentsRemoteApi {

    /**
     * For userId 7, offset 0 and limit 20, the request becomes
     * users/7/recents?filter=…&sort=…&offset=0&limit=20, with filter and sort passed through as
     * given.
     */
    @GET("users/{userId}/recents")
    override suspend fun getRecents(@Header("Authorization") token: String, @Path("userId") userId: Long,
                                    @Query("filter") filter: String, @Query("sort") sort: String,
                                    @Query("offset") offset: Int, @Query("limit") limit: Int)
            : PagingServerResponse<RecentsInventoryComic>

    /**
     * Removal uses PUT on the same path as the read, with the RecentsRemoveRequest serialized as
     * the request body.
     */
    @PUT("users/{userId}/recents")
    override suspend fun removeRecents(@Header("Authorization") token: String, @Path("userId") userId: Long,
                                       @Body request: RecentsRemoveRequest): BaseResponse

}
