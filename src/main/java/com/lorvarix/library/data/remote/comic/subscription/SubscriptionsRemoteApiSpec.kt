/*
 * Describes the subscription endpoints to Retrofit, which generates the implementation at runtime
 * from these annotations. Because it extends SubscriptionsRemoteApi and overrides the same
 * signatures, the generated object fits the public contract, and DefaultSubscriptionsRemoteApi
 * only forwards to it. Every request puts the token in the Authorization header exactly as passed,
 * so any scheme prefix must already be in the string. userId fills the users/{userId} path
 * segment.
 */
package com.lorvarix.library.data.remote.comic.subscription

import com.lorvarix.library.data.remote.comic.subscription.model.ComicNotificationRequest
import com.lorvarix.library.data.remote.comic.subscription.model.SubscriptionsInventoryComic
import com.lorvarix.library.data.remote.comic.subscription.model.SubscriptionsRemoveRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface SubscriptionsRemoteApiSpec : SubscriptionsRemoteApi {
    @GET("users/{userId}/subscriptions/{comicId}")
    override suspend fun getSubscription(@Header("Authorization") token: String,
                                         @Path("userId") userId: Long,
                                         @Path("comicId") comicId: String): DataResponse<SubscriptionsInventoryComic>

    /**
     * The fixed type=comic query stays in the URL, and Retrofit appends q, filter, sort, offset
     * and limit after it. A null query is dropped from the URL.
     */
    @GET("users/{userId}/subscriptions?type=comic")
    override suspend fun getSubscriptions(@Header("Authorization") token: String,
                                          @Path("userId") userId: Long,
                                          @Query("q") query: String?,
                                          @Query("filter") filter: String,
                                          @Query("sort") sort: String,
                                          @Query("offset") offset: Int,
                                          @Query("limit") limit: Int): PagingServerResponse<SubscriptionsInventoryComic>

    @DELETE("users/{userId}/subscriptions/{comicId}")
    override suspend fun removeSubscription(@Header("Authorization") token: String,
                                            @Path("userId") userId: Long,
                                            @Path("comicId") comicId: String): BaseResponse

    /**
     * Bulk removal is a PUT whose body lists the ids, unlike the single-item DELETE above.
     */
    @PUT("users/{userId}/subscriptions")
    override suspend fun removeSubscriptions(@Header("Authorization") token: String,
                                             @Path("userId") userId: Long,
                                             @Body request: SubscriptionsRemoveRequest): BaseResponse

    /**
     * comicIds fills one path segment as given. Retrofit escapes characters such as a slash
     * instead of letting them split the path.
     */
    @PUT("users/{userId}/subscriptions/{comicIds}/notification")
    override suspend fun setNotificationForSubscriptions(@Header("Authorization") token: String,
                                                         @Path("userId") userId: Long,
                                                         @Path("comicIds") comicIds: String,
                                                         @Body notification: ComicNotificationRequest): BaseResponse

    /**
     * POST creates the subscription and sends the notification flag as the request body.
     */
    @POST("users/{userId}/subscriptions/{comicId}")
    override suspend fun setSubscription(@Header("Authorization") token: String,
                                         @Path("userId") userId: Long,
                                         @Path("comicId") comicId: String,
                                         @Body notification: ComicNotificationRequest): BaseResponse
}
