/*
 * Passes the email verification call to the Retrofit spec unchanged, with no error mapping or
 * threading. DefaultEmailRemoteDataSource adds response checking on top.
 */
package com.lorvarix.library.data.remote.user.email

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.user.email.model.EmailVerificationRequest

internal class DefaultEmailRemoteApi(private val spec: EmailRemoteApiSpec) : EmailRemoteApi {

    /**
     * Returns the spec's BaseResponse as is, so any exception from the request reaches the caller
     * directly.
     */
    override suspend fun sendEmailVerificationCode(
        token: String,
        userId: Long,
        request: EmailVerificationRequest
    ): BaseResponse =
        spec.sendEmailVerificationCode(token, userId, request)

    companion object {

    }
}
