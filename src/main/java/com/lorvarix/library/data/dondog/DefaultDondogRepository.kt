package com.lorvarix.library.data.dondog

import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.remote.dondog.DondogRemoteDataSource
import kotlinx.coroutines.flow.Flow
import s0.a.o0_2
import y.a.a.a.y0.m.k1.c

class DefaultDondogRepository(private val remote: DondogRemoteDataSource) : DondogRepository {

    /**
     * The remote data source is the only source; its stream goes through c.flowOn with o0_2.io.
     */
    override fun fetchAppVersion(token: AuthToken): Flow<AppVersion> {
        return c.flowOn(remote.getAppVersion(token), o0_2.io)
    }

    companion object
}
