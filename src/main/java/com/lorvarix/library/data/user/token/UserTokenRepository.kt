/*
 * Declares three ways to obtain a UserToken as a Flow. All three share a leading token, store and
 * deviceId, and DefaultUserTokenRepository implements each one by delegating to a remote data
 * source.
 */
package com.lorvarix.library.data.user.token

import kotlinx.coroutines.flow.Flow
import com.lorvarix.api.common.enums.Store

interface UserTokenRepository {

    /**
     * Beyond the shared three, only socialType is required. auth, ctoken, platform and appId may
     * all be null.
     */
    fun getBySocialLogin(
            token: String,
            store: Store,
            deviceId: String,
            auth: String?,
            ctoken: Long?,
            platform: String?,
            appId: String?,
            socialType: String
    ): Flow<UserToken>

    fun getByPasswordLogin(
            token: String,
            store: Store,
            deviceId: String,
            userName: String,
            password: String
    ): Flow<UserToken>

    fun getByRefreshToken(
            token: String,
            store: Store,
            deviceId: String,
            refreshToken: String
    ): Flow<UserToken>
}
