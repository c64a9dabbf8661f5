/*
 * Wraps the one status call in a cold flow that emits a single result each time it is collected.
 */
package com.lorvarix.library.data.remote.service.status

import com.lorvarix.api.common.model.ServiceStateResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultServiceStatusRemoteDataSource(
    private val api: ServiceStatusRemoteApi
) : ServiceStatusRemoteDataSource {
    override fun fetchServiceStatus(): Flow<ServiceStateResult> {
        return flow {
            // flowOn runs this suspend call on the IO dispatcher, while the collector keeps its
            // own context.
            emit(api.getServiceStatus())
        }.flowOn(Dispatchers.IO)
    }

    companion object
}
