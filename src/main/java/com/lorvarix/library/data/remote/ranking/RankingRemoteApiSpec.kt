/*
 * Binds both ranking calls to Retrofit GET requests on the same comics/ranks path. The token goes
 * in the Authorization header and every other argument goes in a query parameter. Retrofit leaves
 * out any query parameter whose value is null, so a null store, types or excludeGenres sends no
 * filter at all.
 */
package com.lorvarix.library.data.remote.ranking

import com.lorvarix.library.data.remote.ranking.model.RankingSetResponse
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal interface RankingRemoteApiSpec : RankingRemoteApi {

    @GET("comics/ranks")
    override suspend fun getRankingSet(
        @Header("Authorization") token: String?,
        @Query("adult_kind") adultKind: String,
        @Query("genre") genre: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("store") store: String?,
        @Query("types") types: String?
    ): DataResponse<RankingSetResponse>

    /**
     * With encoded = true, Retrofit sends the excludeGenres string exactly as given and does not
     * URL-encode it, so any escaping the value needs is up to the caller.
     */
    @GET("comics/ranks")
    override suspend fun getExcludedGenresRankingSet(
        @Header("Authorization") token: String?,
        @Query("adult_kind") adultKind: String,
        @Query("genre") genre: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("store") store: String?,
        @Query(encoded = true, value = "exclude_genres") excludeGenres: String?,
        @Query("types") types: String?
    ): DataResponse<RankingSetResponse>
}
