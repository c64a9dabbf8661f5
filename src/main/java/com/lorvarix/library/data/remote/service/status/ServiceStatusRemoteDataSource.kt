/*
 * Contract that hands out the server's service status as a flow.
 */
package com.lorvarix.library.data.remote.service.status

import com.lorvarix.api.common.model.ServiceStateResult
import kotlinx.coroutines.flow.Flow

interface ServiceStatusRemoteDataSource {
    fun fetchServiceStatus(): Flow<ServiceStateResult>
}
