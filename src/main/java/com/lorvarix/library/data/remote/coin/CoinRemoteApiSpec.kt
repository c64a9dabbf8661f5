/*
 * Binds each CoinRemoteApi call to a Retrofit GET endpoint, so Retrofit can generate the
 * implementation from these annotations. The token goes out unchanged as the Authorization header,
 * so any scheme prefix must already be in the string. userId fills the path, and paging goes in
 * the offset and limit query parameters.
 */
package com.lorvarix.library.data.remote.coin

import com.lorvarix.library.data.core.coin.charge.CoinChargeInfo
import com.lorvarix.library.data.core.coin.expiration.CoinExpirationSchedule
import com.lorvarix.library.data.core.coin.restriction.RestrictionContentInfo
import com.lorvarix.library.data.core.coin.usage.CoinUsageInfo
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface CoinRemoteApiSpec : CoinRemoteApi {

    /**
     * isExpirableOnly is sent as the expirableOnly query parameter, written as true or false.
     */
    @GET("users/{userId}/vouchers")
    override suspend fun getExpirationSchedules(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Query("type") type: String,
        @Query("expirableOnly") isExpirableOnly: Boolean,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<CoinExpirationSchedule>

    @GET("users/{userId}/purchases")
    override suspend fun getCoinUsageInfo(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<CoinUsageInfo>

    /**
     * The restriction id is the only path value here, and this call takes no user or paging
     * parameters.
     */
    @GET("usage_restrictions/{id}/medias")
    override suspend fun getRestrictionContentInfo(
        @Header("Authorization") token: String,
        @Path("id") retrictionId: String
    ): DataResponse<List<RestrictionContentInfo>>

    @GET("users/{userId}/charges")
    override suspend fun getCoinChargeInfo(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<CoinChargeInfo>
}
