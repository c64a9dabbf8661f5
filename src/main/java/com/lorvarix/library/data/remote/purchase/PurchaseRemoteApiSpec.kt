/*
 * Retrofit turns these annotated suspend functions into HTTP calls on relative paths, resolved
 * against the base URL of the Retrofit instance. Because it extends PurchaseRemoteApi, a
 * Retrofit-generated instance can be used wherever that interface is expected.
 */
package com.lorvarix.library.data.remote.purchase

import com.lorvarix.library.data.remote.purchase.model.PurchaseAllEpisodesRequest
import com.lorvarix.library.data.remote.purchase.model.PurchaseAllEpisodesResponse
import com.lorvarix.library.data.remote.purchase.model.PurchaseRequest
import com.lorvarix.library.data.remote.purchase.model.PurchasedAllEpisodesResponse
import com.lorvarix.library.data.remote.purchase.model.PurchasedResponse
import com.lorvarix.library.data.remote.response.DataResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface PurchaseRemoteApiSpec: PurchaseRemoteApi {
    @GET("contents/{comicId}/users/purchase/all")
    override suspend fun getPurchaseAllEpisodes(
        @Header("Authorization") token: String,
        @Path("comicId") comicId: Long,
        @Query("bulk") referer: String
    ): DataResponse<PurchaseAllEpisodesResponse>


    @POST("users/{userId}/purchases")
    override suspend fun purchase(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Body request: PurchaseRequest
    ): Response<DataResponse<PurchasedResponse>>


    /**
     * This uses the same endpoint and method as purchase. Only the body type differs, and a
     * non-2xx status is thrown as an HttpException instead of being returned.
     */
    @POST("users/{userId}/purchases")
    override suspend fun purchaseAllEpisodes(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Body request: PurchaseAllEpisodesRequest
    ): DataResponse<PurchasedAllEpisodesResponse>

}
