/*
 * Passes the remote service status flow through to callers and keeps its work off the collector's
 * dispatcher.
 */
package com.lorvarix.library.data.service.status

import com.lorvarix.api.common.model.ServiceStateResult
import com.lorvarix.library.data.remote.service.status.ServiceStatusRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * The service status always comes from the server; nothing is cached.
 */
class DefaultServiceStatusRepository(
    private val remote: ServiceStatusRemoteDataSource
) : ServiceStatusRepository {

    /**
     * The remote flow already runs its request on Dispatchers.IO, and this outer flowOn keeps the
     * upstream on IO as well. Each collection still makes one fresh request.
     */
    override fun fetchServiceStatus(): Flow<ServiceStateResult> =
        remote.fetchServiceStatus().flowOn(Dispatchers.IO)

    companion object
}
