/*
 * Binds the verification call to a Retrofit POST at verifications/{userId}/send-mail. The token is
 * sent verbatim as the Authorization header and the request is serialized as the body.
 */
package com.lorvarix.library.data.remote.user.email

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.user.email.model.EmailVerificationRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

internal interface EmailRemoteApiSpec : EmailRemoteApi {
    @POST("verifications/{userId}/send-mail")
    override suspend fun sendEmailVerificationCode(
        @Header("Authorization")
        token: String,
        @Path("userId")
        userId: Long,
        @Body
        request: EmailVerificationRequest
    ): BaseResponse
}
