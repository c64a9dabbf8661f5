/*
 * Retrofit suspend endpoints for a user's notification settings, so callers must invoke them from
 * a coroutine. GET reads the agreement, PUT sends a PushAgreementRequest, and POST sends a
 * PushTokenRequest, all to the same path. Each call takes the Authorization header and the numeric
 * user id and resolves to a PushAgreement inside DataResponse.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.PushAgreement
import com.lorvarix.api.common.model.PushAgreementRequest
import com.lorvarix.api.common.model.PushTokenRequest
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.PUT

interface IPushApi {

    @GET("users/{userId}/firebase/notifications")
    suspend fun getPushAgreement(@Header("Authorization") token: String,
                                 @Path("userId") userId: Long)
            : DataResponse<PushAgreement>

    @PUT("users/{userId}/firebase/notifications")
    suspend fun updatePushAgreement(@Header("Authorization") token: String,
                                    @Path("userId") userId: Long,
                                    @Body pushAgreementRequest: PushAgreementRequest)
            : DataResponse<PushAgreement>

    /**
     * This call uses the same path as the agreement calls; only the POST method and the body type
     * tell them apart.
     */
    @POST("users/{userId}/firebase/notifications")
    suspend fun updatePushToken(@Header("Authorization") token: String,
                                @Path("userId") userId: Long,
                                @Body pushTokenRequest: PushTokenRequest)
            : DataResponse<PushAgreement>

}
