/*
 * Public contract for requesting an email verification code, exposed as a Flow of String.
 */
package com.lorvarix.library.data.remote.user.email

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface EmailRemoteDataSource {
    fun sendEmailVerificationCode(
        token: AuthToken,
        userId: Long,
        email: String?,
        password: String?,
    ): Flow<String?>
}
