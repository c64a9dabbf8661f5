/*
 * Requests an email verification code as a single-shot Flow. It runs a guest check, sends the
 * POST, checks the response and then emits the email that was passed in. Success shows up as that
 * email; failure arrives as whatever the check or the request throws.
 */
package com.lorvarix.library.data.remote.user.email

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.user.email.model.EmailVerificationRequest
import com.lorvarix.library.data.remote.utils.checkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultEmailRemoteDataSource(
    private val api: EmailRemoteApi
) : EmailRemoteDataSource {

    override fun sendEmailVerificationCode(
        token: AuthToken,
        userId: Long,
        email: String?,
        password: String?
    ): Flow<String?> =
        flow {
            // If checkGuest throws for a client token, the flow ends before any request is sent.
            // The true emitted next only triggers the following map.
            HttpError.checkGuest(token.isClient)
            // flowOn affects only this builder, so the request map and checkResponse run in the
            // collector's context. A null email is sent as an empty string, while a null password
            // stays null. The result is the original email, so a null email stays null.
            // checkResponse is given code -10406 mapped to a Forbidden error.
            emit(true)
        }
            .flowOn(Dispatchers.IO)
            .map { api.sendEmailVerificationCode(
                token = token.bearerToken,
                userId = userId,
                request = EmailVerificationRequest(
                    email = email.orEmpty(),
                    password = password,
                )
            ) }
            .checkResponse(
                mapOf(
                    -10406 to HttpError.Forbidden("Could not send email verification code today.")
                )
            )
            .map { email }

    companion object {

    }
}
