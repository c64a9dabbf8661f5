/*
 * Wraps one app-version fetch in a cold flow that emits a single value, passing the raw token
 * string out of the auth token model.
 */
package com.lorvarix.library.data.remote.dondog

import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.api.common.model.AuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultDondogRemoteDataSource(
        private val api: DondogRemoteApi) : DondogRemoteDataSource {
    /**
     * Every collection runs a fresh request, and flowOn(Dispatchers.IO) runs that suspending call
     * on the IO dispatcher.
     */
    override fun getAppVersion(token: AuthToken): Flow<AppVersion> = flow {
        emit(api.getAppVersion(token.token))
    }.flowOn(Dispatchers.IO)

    companion object
}
