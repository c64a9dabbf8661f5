/*
 * Binds NotificationsRemoteApi to Retrofit HTTP endpoints: the token string goes unchanged into
 * the Authorization header and the ids fill URL path segments.
 */
package com.lorvarix.library.data.remote.notifications

import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.core.notifications.Notification
import com.lorvarix.library.data.remote.model.PagingServerResponse
import com.lorvarix.library.data.remote.notifications.model.NotificationsReadRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationsRemoteApiSpec : NotificationsRemoteApi {

    /**
     * Sends a PUT with a body for one notification. Retrofit URL-encodes notificationId into the
     * path and serializes the body with the configured converter.
     */
    @PUT("users/{userId}/notifications/{notificationId}")
    override suspend fun readNotification(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Path("notificationId") notificationId: String,
        @Body body: NotificationsReadRequest
    ): BaseResponse

    /**
     * Fetches one page; userId 7, offset 20 and limit 10 give
     * users/7/notifications?offset=20&limit=10.
     */
    @GET("users/{userId}/notifications")
    override suspend fun getNotificationsPaging(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<Notification>
}
