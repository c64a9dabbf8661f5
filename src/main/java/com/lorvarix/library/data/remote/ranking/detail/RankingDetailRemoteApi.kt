/*
 * Declares the two suspend calls behind ranking detail: the years on offer, with separate lists
 * per language, and one page of ranked comics filtered by genre, rank type and an optional year.
 */
package com.lorvarix.library.data.remote.ranking.detail

import com.lorvarix.library.data.core.comic.RankingComic
import com.lorvarix.library.data.remote.ranking.detail.model.RankingYearsResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

internal interface RankingDetailRemoteApi {

    suspend fun getRankingYears(
        token: String
    ): DataResponse<RankingYearsResponse>

    suspend fun getComics(
        token: String, genres: String?, rankType: String, rankYear: Int?, offset: Int, limit: Int
    ): PagingServerResponse<RankingComic>

}
