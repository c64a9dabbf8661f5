package com.lorvarix.library.data.remote.service.status

import com.lorvarix.api.common.model.ServiceStateResult

/**
 * Whether the service is up, under inspection or failing, with the texts to show when it is not.
 */
interface ServiceStatusRemoteApi {
    suspend fun getServiceStatus(): ServiceStateResult
}
