/*
 * Binds the notification calls to HTTP through Retrofit annotations. Both calls target the same
 * users/{userId}/firebase/notifications path and differ only in verb and body. Extending
 * UserFlashRemoteApi keeps the signatures aligned with the public interface.
 */
package com.lorvarix.library.data.remote.user

import com.lorvarix.api.common.response.DataResponse
import com.lorvarix.library.data.core.user.UserNotifications
import com.lorvarix.library.data.remote.user.model.UserNotificationsRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface UserFlashRemoteApiSpec : UserFlashRemoteApi {

    /**
     * The token string goes verbatim into the Authorization header, so any scheme prefix must
     * already be part of it.
     */
    @GET("users/{userId}/firebase/notifications")
    override suspend fun getUserNotifications(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long
    ): DataResponse<UserNotifications>

    /**
     * Uses PUT and sends the body, serialized by Retrofit's configured converter.
     */
    @PUT("users/{userId}/firebase/notifications")
    override suspend fun setUserNotifications(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Body body: UserNotificationsRequest
    ): DataResponse<UserNotifications>
}
