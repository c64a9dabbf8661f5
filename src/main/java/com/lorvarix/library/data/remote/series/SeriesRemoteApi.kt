/*
 * Declares the suspend call that fetches one series inventory group for a store, with an optional
 * auth token.
 */
package com.lorvarix.library.data.remote.series

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.series.model.SeriesInventoryGroup

interface SeriesRemoteApi {

    suspend fun getSeriesInventoryGroup(
        token: String?,
        groupId: String,
        store: String,
    ): DataResponse<SeriesInventoryGroup>

}
