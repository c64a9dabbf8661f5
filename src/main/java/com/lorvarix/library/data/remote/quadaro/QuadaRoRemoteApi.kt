/*
 * Declares the one suspend call that fetches a store's inventory group wrapped in a DataResponse.
 */
package com.lorvarix.library.data.remote.quadaro

import com.lorvarix.library.data.remote.quadaro.model.QuadaRoInventoryGroup
import com.lorvarix.library.data.remote.response.DataResponse

interface QuadaRoRemoteApi {
    suspend fun getQuadaRoInventoryGroup(store: String): DataResponse<QuadaRoInventoryGroup>
}
