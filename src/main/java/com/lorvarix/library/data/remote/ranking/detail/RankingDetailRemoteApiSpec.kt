/*
 * Maps the ranking-detail calls onto Retrofit GET requests. Years come from ranks/annual/years and
 * comics from the contents path, and both send the token as the Authorization header.
 */
package com.lorvarix.library.data.remote.ranking.detail

import com.lorvarix.library.data.core.comic.RankingComic
import com.lorvarix.library.data.remote.ranking.detail.model.RankingYearsResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal interface RankingDetailRemoteApiSpec : RankingDetailRemoteApi {

    @GET("ranks/annual/years")
    override suspend fun getRankingYears(
        @Header("Authorization") token: String
    ): DataResponse<RankingYearsResponse>

    /**
     * Retrofit drops the genres or rank_year query parameter when its value is null, so a null
     * genre or year sends no filter for it.
     */
    @GET("contents")
    override suspend fun getComics(
        @Header("Authorization") token: String,
        @Query("genres") genres: String?,
        @Query("rank_type") rankType: String,
        @Query("rank_year") rankYear: Int?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<RankingComic>

}
