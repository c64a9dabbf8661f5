/*
 * Exposes an email change as a flow by wrapping the remote verification-code call in
 * authorized(token) and moving the resulting flow onto the IO dispatcher.
 */
package com.lorvarix.library.data.user.email

import com.lorvarix.library.data.remote.utils.authorized

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.user.email.EmailRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultEmailRepository(
    private val remote: EmailRemoteDataSource
) : EmailRepository {
    /**
     * email and code are passed to the remote source unchanged, nulls included, and the emitted
     * String may itself be null.
     */
    override fun changeEmail(
        token: AuthToken?,
        userId: Long,
        email: String?,
        code: String?
    ): Flow<String?> = authorized(token) { remote
        .sendEmailVerificationCode(it, userId, email, code) }
        .flowOn(Dispatchers.IO)

    companion object
}
