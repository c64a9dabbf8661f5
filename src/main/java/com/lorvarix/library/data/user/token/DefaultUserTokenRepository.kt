/*
 * Obtains a UserToken by social login, password login or refresh token. Each call is handed
 * straight to UserTokenRemoteDataSource, and its Flow is returned as is, with no caching, mapping
 * or context switch in between.
 */
package com.lorvarix.library.data.user.token

import kotlinx.coroutines.flow.Flow
import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.remote.user.token.UserTokenRemoteDataSource

class DefaultUserTokenRepository(private val remote: UserTokenRemoteDataSource) : UserTokenRepository {

    /**
     * Forwards every argument in order, but adds null at the remote call's fourth and sixth
     * positions. Callers of this interface have no way to set those two values.
     */
    override fun getBySocialLogin(token: String,
                                  store: Store,
                                  deviceId: String,
                                  auth: String?,
                                  ctoken: Long?,
                                  platform: String?,
                                  appId: String?,
                                  socialType: String): Flow<UserToken> = remote
            .getBySocialLogin(token, store, deviceId, null, auth, null, ctoken, platform, appId, socialType)


    override fun getByPasswordLogin(token: String,
                                    store: Store,
                                    deviceId: String,
                                    userName: String,
                                    password: String): Flow<UserToken> = remote
            .getByPasswordLogin(token, store, deviceId, userName, password)


    /**
     * Like the password path, this passes its four arguments through unchanged, in the same order
     * they arrive.
     */
    override fun getByRefreshToken(token: String, store: Store, deviceId: String, refreshToken: String): Flow<UserToken> = remote
            .getByRefreshToken(token, store, deviceId, refreshToken)

    companion object

}
