/*
 * Declares the flow-based ranking-detail source: years as integers for one locale, and pages of
 * ranked comics. Unlike the year call, getComics takes the token as a raw String, which the
 * default implementation sends unchanged as the Authorization header.
 */
package com.lorvarix.library.data.remote.ranking.detail

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.RankingComic
import com.lorvarix.library.data.remote.response.PagingServerResponse
import kotlinx.coroutines.flow.Flow

interface RankingDetailRemoteDataSource {

    fun getRankingYears(
        token: AuthToken, localeType: LorvarixLocaleType
    ): Flow<List<Int>>

    fun getComics(
        token: String, genreId: String, rankType: String, rankYear: Int?, offset: Int, limit: Int
    ): Flow<PagingResponse<RankingComic>>

}
