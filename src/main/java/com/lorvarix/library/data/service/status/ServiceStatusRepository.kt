/*
 * Contract that gets the service status as a flow for callers of the data layer.
 */
package com.lorvarix.library.data.service.status

import com.lorvarix.api.common.model.ServiceStateResult
import kotlinx.coroutines.flow.Flow

interface ServiceStatusRepository {
    fun fetchServiceStatus(): Flow<ServiceStateResult>
}
