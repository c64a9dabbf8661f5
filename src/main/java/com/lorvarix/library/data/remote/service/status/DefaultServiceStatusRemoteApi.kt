/*
 * Passes the status request straight to the Retrofit spec, with no mapping or error handling, so
 * its exceptions reach the caller.
 */
package com.lorvarix.library.data.remote.service.status

import com.lorvarix.api.common.model.ServiceStateResult

class DefaultServiceStatusRemoteApi(
    private val spec: ServiceStatusRemoteApiSpec
) : ServiceStatusRemoteApi {
    override suspend fun getServiceStatus(): ServiceStateResult {
        return spec.getServiceStatus()
    }

    companion object {
        /**
         * Returns the interface type, so callers see only ServiceStatusRemoteApi.
         */
        fun newInstance(spec: ServiceStatusRemoteApiSpec): ServiceStatusRemoteApi = DefaultServiceStatusRemoteApi(spec)
    }
}
