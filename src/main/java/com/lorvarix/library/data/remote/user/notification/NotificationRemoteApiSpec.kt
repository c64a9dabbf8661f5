/*
 * Binds the notification calls to HTTP endpoints so Retrofit can generate the implementation; the
 * relative paths resolve against the base URL of the Retrofit instance that creates it.
 */
package com.lorvarix.library.data.remote.user.notification

import com.lorvarix.library.data.core.notifications.Notification
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.user.notification.model.NotificationsReadRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.PUT

internal interface NotificationRemoteApiSpec : NotificationRemoteApi {

    /**
     * For userId 42, offset 0 and limit 20, the request is GET
     * users/42/notifications?offset=0&limit=20, with the token sent unchanged as the Authorization
     * header.
     */
    @GET("users/{userId}/notifications")
    override suspend fun getNotificationsPaging(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<Notification>

    /**
     * Retrofit URL-encodes notificationId into the path, and the converter configured on the
     * Retrofit instance serializes the request body.
     */
    @PUT("users/{userId}/notifications/{notificationId}")
    override suspend fun readNotification(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Path("notificationId") notificationId: String,
        @Body request: NotificationsReadRequest
    ): BaseResponse
}
