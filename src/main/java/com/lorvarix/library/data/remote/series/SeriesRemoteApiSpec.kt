/*
 * Maps the series call onto an HTTP GET with Retrofit annotations, from which Retrofit builds the
 * client.
 */
package com.lorvarix.library.data.remote.series

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.series.model.SeriesInventoryGroup

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface SeriesRemoteApiSpec : SeriesRemoteApi {

    /**
     * Every request carries platform=android; a null token leaves out the Authorization header.
     */
    @GET("inventory_groups/{inventory_group_id}?platform=android")
    override suspend fun getSeriesInventoryGroup(
        @Header("Authorization") token: String?,
        @Path("inventory_group_id") groupId: String,
        @Query("store") store: String,
    ): DataResponse<SeriesInventoryGroup>

}
