/*
 * Declares one suspend call that sends a verification code and returns the raw BaseResponse
 * unchecked.
 */
package com.lorvarix.library.data.remote.user.email

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.user.email.model.EmailVerificationRequest

internal interface EmailRemoteApi {
    suspend fun sendEmailVerificationCode(
        token: String,
        userId: Long,
        request: EmailVerificationRequest
    ): BaseResponse
}
