/*
 * Forwards each inventory-group request unchanged to the given spec. Instances come only from
 * newInstance, because the constructor is private.
 */
package com.lorvarix.library.data.remote.quadaro

import com.lorvarix.library.data.remote.quadaro.model.QuadaRoInventoryGroup
import com.lorvarix.library.data.remote.response.DataResponse

class DefaultQuadaRoRemoteApi private constructor(private val spec: QuadaRoRemoteApiSpec) : QuadaRoRemoteApi {
    companion object {
        fun newInstance(spec: QuadaRoRemoteApiSpec) = DefaultQuadaRoRemoteApi(spec)
    }

    override suspend fun getQuadaRoInventoryGroup(store: String): DataResponse<QuadaRoInventoryGroup> =
        spec.getQuadaRoInventoryGroup(store)
}
