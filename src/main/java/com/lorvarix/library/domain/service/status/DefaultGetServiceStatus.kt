package com.lorvarix.library.domain.service.status

import com.lorvarix.api.common.model.ServiceStateResult
import com.lorvarix.library.data.service.status.ServiceStatusRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetServiceStatus(
    private val repository: ServiceStatusRepository
) : GetServiceStatus {
    /**
     * flowOn moves the repository's fetch to Dispatchers.IO, while collectors keep their own
     * context.
     */
    override fun getServiceStatus(): Flow<ServiceStateResult> = repository
        .fetchServiceStatus()
        .flowOn(Dispatchers.IO)

    companion object
}
