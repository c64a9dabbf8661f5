/*
 * Implements the ranking-detail API by forwarding each call to the Retrofit spec without changing
 * it. All path, header and query mapping lives in RankingDetailRemoteApiSpec, and the responses
 * come back here unaltered.
 */
package com.lorvarix.library.data.remote.ranking.detail

import com.lorvarix.library.data.core.comic.RankingComic
import com.lorvarix.library.data.remote.ranking.detail.model.RankingYearsResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

internal class DefaultRankingDetailRemoteApi(
    private val spec: RankingDetailRemoteApiSpec
) : RankingDetailRemoteApi {

    override suspend fun getRankingYears(
        token: String
    ): DataResponse<RankingYearsResponse> {
        return spec.getRankingYears(token)
    }

    override suspend fun getComics(
        token: String,
        genres: String?,
        rankType: String,
        rankYear: Int?,
        offset: Int,
        limit: Int
    ): PagingServerResponse<RankingComic> {
        // The arguments are passed in the spec's parameter order. Because offset and limit are
        // both Int, reordering either list without updating this call would swap them silently.
        return spec.getComics(token, genres, rankType, rankYear, offset, limit)
    }

    companion object
}
