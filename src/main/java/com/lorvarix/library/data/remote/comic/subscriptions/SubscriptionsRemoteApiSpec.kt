/*
 * Binds each SubscriptionsRemoteApi method to an HTTP endpoint through Retrofit annotations, so
 * Retrofit can generate the implementation that DefaultSubscriptionsRemoteApi wraps. Every route
 * sits under users/{userId}/subscriptions. The token is placed in the Authorization header exactly
 * as passed, so it must already be in the form the server expects.
 */
package com.lorvarix.library.data.remote.comic.subscriptions

import com.lorvarix.api.common.model.PersonalContent
import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.api.common.response.DataResponse
import com.lorvarix.library.data.core.comic.ComicNotification
import com.lorvarix.library.data.remote.comic.subscriptions.model.SubscriptionsInventoryComic
import com.lorvarix.library.data.remote.comic.subscriptions.model.SubscriptionsRemoveRequest
import com.lorvarix.library.data.remote.model.PagingServerResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SubscriptionsRemoteApiSpec : SubscriptionsRemoteApi {

    @GET("users/{userId}/subscriptions/{comicId}")
    override suspend fun getSubscription(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Path("comicId") comicId: String
    ): DataResponse<PersonalContent>

    /**
     * With userId 7, offset 20 and limit 20 this requests
     * users/7/subscriptions?filter=…&sort=…&offset=20&limit=20, the page starting at item 20.
     */
    @GET("users/{userId}/subscriptions")
    override suspend fun getSubscriptions(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Query("filter") filter: String,
        @Query("sort") sort: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<SubscriptionsInventoryComic>

    @DELETE("users/{userId}/subscriptions/{comicId}")
    override suspend fun removeSubscription(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Path("comicId") comicId: String
    ): BaseResponse

    /**
     * Batch removal is a PUT on the collection path carrying the ids in the body, while the single
     * removal above is a DELETE on the item path.
     */
    @PUT("users/{userId}/subscriptions")
    override suspend fun removeSubscriptions(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Body request: SubscriptionsRemoveRequest
    ): BaseResponse

    /**
     * The ComicNotification goes out as the request body, serialized by whichever converter the
     * Retrofit instance is built with.
     */
    @POST("users/{userId}/subscriptions/{comicId}")
    override suspend fun setSubscription(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Path("comicId") comicId: String,
        @Body notification: ComicNotification,
    ): BaseResponse
}
