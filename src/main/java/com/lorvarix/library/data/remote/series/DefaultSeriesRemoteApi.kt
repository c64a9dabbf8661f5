/*
 * Hands every call straight to the injected Retrofit spec, adding no caching, mapping or error
 * handling.
 */
package com.lorvarix.library.data.remote.series

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.series.model.SeriesInventoryGroup

class DefaultSeriesRemoteApi(private val spec: SeriesRemoteApiSpec) : SeriesRemoteApi {

    companion object;

    /**
     * Arguments, including a null token, reach the spec unchanged.
     */
    override suspend fun getSeriesInventoryGroup(
        token: String?,
        groupId: String,
        store: String
    ): DataResponse<SeriesInventoryGroup> = spec.getSeriesInventoryGroup(token, groupId, store)

}
