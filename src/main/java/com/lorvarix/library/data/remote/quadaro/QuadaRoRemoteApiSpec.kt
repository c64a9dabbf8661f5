/*
 * Binds the inventory-group call to Retrofit as a GET on a fixed path, with platform fixed to
 * android and store added as a query parameter. Because it extends QuadaRoRemoteApi, a
 * Retrofit-built instance fits wherever that interface is expected.
 */
package com.lorvarix.library.data.remote.quadaro

import com.lorvarix.library.data.remote.quadaro.model.QuadaRoInventoryGroup
import com.lorvarix.library.data.remote.response.DataResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface QuadaRoRemoteApiSpec : QuadaRoRemoteApi {

    @GET("inventory_groups/free_coin_offerwall?platform=android")
    override suspend fun getQuadaRoInventoryGroup(@Query("store") store: String): DataResponse<QuadaRoInventoryGroup>
}
