/*
 * Binds the API interface to HTTP so Retrofit can generate its implementation: both calls use the
 * same users/{userId}/firebase/notifications path, reading with GET and replacing with PUT.
 */
package com.lorvarix.library.data.remote.user.notification.agreement

import com.lorvarix.library.data.core.user.NotificationAgreement
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.notification.agreement.model.NotificationAgreementRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface NotificationAgreementRemoteApiSpec : NotificationAgreementRemoteApi {

    /**
     * The token string goes into the Authorization header exactly as given, so any scheme prefix
     * must already be part of it.
     */
    @GET("users/{userId}/firebase/notifications")
    override suspend fun getNotificationAgreement(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long
    ): DataResponse<NotificationAgreement>

    @PUT("users/{userId}/firebase/notifications")
    override suspend fun setNotificationAgreement(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Body body: NotificationAgreementRequest
    ): DataResponse<NotificationAgreement>
}
