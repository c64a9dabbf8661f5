/*
 * Wraps the suspending app version call in a flow that emits one value per collection, built from
 * the token's bearer string. The call runs on Dispatchers.IO.
 */
package com.lorvarix.library.data.remote.appversion

import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultAppVersionRemoteDataSource(
    private val api: AppVersionRemoteApi
) : AppVersionRemoteDataSource {
    override fun fetchAppVersion(token: AuthToken): Flow<AppVersion> {
        // Each collection sends a new request. If the call throws, the exception reaches the
        // collector and nothing is emitted.
        return flow {
            emit(api.getAppVersion(token.bearerToken))
        }.flowOn(Dispatchers.IO)
    }

    companion object
}
