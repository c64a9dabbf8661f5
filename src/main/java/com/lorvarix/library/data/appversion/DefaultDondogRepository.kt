/*
 * Fetches the app version from the remote source only, and emits null without any request when no
 * token is given.
 */
package com.lorvarix.library.data.appversion

import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.appversion.AppVersionRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

/**
 * The remote data source is the only source; nothing is cached.
 */
class DefaultDondogRepository(
    private val remote: AppVersionRemoteDataSource
) : DondogRepository {

    /**
     * flowOn puts only the remote flow on the IO dispatcher; the null-token branch runs where it
     * is collected.
     */
    override fun fetchDondog(token: AuthToken?): Flow<AppVersion?> =
        if (token == null) flowOf(null)
        else remote.fetchAppVersion(token).flowOn(Dispatchers.IO)

    companion object
}
