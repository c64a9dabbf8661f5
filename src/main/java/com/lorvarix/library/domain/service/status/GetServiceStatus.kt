package com.lorvarix.library.domain.service.status

import com.lorvarix.api.common.model.ServiceStateResult
import kotlinx.coroutines.flow.Flow

/**
 * Reads the service's current state (normal, under inspection or in error) with the messages to
 * show for it.
 */
interface GetServiceStatus {
    fun getServiceStatus(): Flow<ServiceStateResult>
}
