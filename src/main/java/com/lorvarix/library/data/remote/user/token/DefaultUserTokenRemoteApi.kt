/*
 * Implements UserTokenRemoteApi by passing each token request (password login, refresh token or
 * social login) unchanged to the injected spec and returning the UserTokenResponse the spec gives
 * back.
 */
package com.lorvarix.library.data.remote.user.token

import com.lorvarix.library.data.remote.user.token.model.UserTokenPasswordRequest
import com.lorvarix.library.data.remote.user.token.model.UserTokenRefreshRequest
import com.lorvarix.library.data.remote.user.token.model.UserTokenResponse
import com.lorvarix.library.data.remote.user.token.model.UserTokenSocialRequest

/**
 * Nothing is caught here, so any exception the spec throws reaches the caller unchanged.
 */
class DefaultUserTokenRemoteApi(
    private val spec: UserTokenRemoteApiSpec
) : UserTokenRemoteApi {
    override suspend fun getTokenByPasswordLogin(
        token: String,
        store: String,
        deviceId: String,
        request: UserTokenPasswordRequest
    ): UserTokenResponse {
        // Arguments are passed by name, so the three String values cannot be silently swapped if
        // the spec's parameter order differs.
        return spec.getTokenByPasswordLogin(
            token = token,
            store = store,
            deviceId = deviceId,
            request = request
        )
    }

    override suspend fun getTokenByRefreshToken(
        token: String,
        store: String,
        deviceId: String,
        request: UserTokenRefreshRequest
    ): UserTokenResponse {
        return spec.getTokenByRefreshToken(
            token = token,
            store = store,
            deviceId = deviceId,
            request = request
        )
    }

    override suspend fun getTokenBySocialLogin(
        token: String,
        store: String,

        deviceId: String,
        request: UserTokenSocialRequest
    ): UserTokenResponse {
        return spec.getTokenBySocialLogin(
            token = token,
            store = store,
            deviceId = deviceId,
            request = request
        )
    }

    companion object {
        /**
         * The factory returns the interface type, so callers depend only on UserTokenRemoteApi and
         * not on this class.
         */
        fun newInstance(spec: UserTokenRemoteApiSpec): UserTokenRemoteApi {
            return DefaultUserTokenRemoteApi(spec = spec)
        }
    }
}
