/*
 * Implements SendEmailVerificationCode by calling the repository's changeEmail with the token,
 * user id, nullable email and locale unchanged; the Flow it returns is handed to b0_2.flowOn with
 * Dispatchers.IO.
 */
package com.lorvarix.library.domain.user.email

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.email.EmailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2

class DefaultSendEmailVerificationCode(private val repository: EmailRepository) : SendEmailVerificationCode {
    override fun sendEmailVerificationCode(
        token: AuthToken?,
        userId: Long,
        email: String?,
        locale: String?
    ): Flow<*> = b0_2.flowOn(repository.changeEmail(token, userId, email, locale), Dispatchers.IO)

    companion object
}
