/*
 * Binds the network calls to Retrofit GET endpoints, so that a Retrofit-created implementation can
 * serve as the data source's api.
 */
package com.lorvarix.library.data.remote.removalplannedcoinlist

import com.lorvarix.api.common.model.ExpiryCoin
import com.lorvarix.api.common.model.RestrictionContent
import com.lorvarix.api.common.response.DataResponse
import com.lorvarix.api.common.response.PageableDataResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface RemovalPlannedCoinListRemoteApiSpec : RemovalPlannedCoinListRemoteApi {
    /**
     * The token is sent unchanged in the Authorization header and userId fills the path. The
     * balance type string goes in the type query, together with expirableOnly, offset and limit.
     */
    @GET("users/{userId}/vouchers")
    override suspend fun getRemovalPlannedCoinList(
            @Header("Authorization") token: String,
            @Path("userId") userId: String,
            @Query("type") coinType: String,
            @Query("expirableOnly") isExpirableOnly: Boolean,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int
    ): PageableDataResponse<List<ExpiryCoin>?>

    /**
     * The restrictionId passed to the data source fills the id path segment.
     */
    @GET("usage_restrictions/{id}/medias")
    override suspend fun getRestrictionContents(
            @Header("Authorization") token: String,
            @Path("id") id: String
    ): DataResponse<List<RestrictionContent>?>
}
