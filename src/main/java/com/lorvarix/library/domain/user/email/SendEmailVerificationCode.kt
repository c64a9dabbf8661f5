/*
 * Declares the verification-code request, in which the token, email and locale may all be null.
 */
package com.lorvarix.library.domain.user.email

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface SendEmailVerificationCode {
    fun sendEmailVerificationCode(
        token: AuthToken?,
        userId: Long,
        email: String?,
        locale: String?
    ): Flow<*>
}
