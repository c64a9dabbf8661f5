/*
 * Fetches paged ranking comics and a list of ranking years from the remote source, with the
 * upstream on Dispatchers.Default. getRankingDetail unwraps the token and rank type into plain
 * values before the call, while getRankingDetailGenres passes the whole token and locale type
 * through.
 */
package com.lorvarix.library.data.ranking.detail

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.RankingComic
import com.lorvarix.library.data.core.ranking.RankingType
import com.lorvarix.library.data.remote.ranking.detail.RankingDetailRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultRankingDetailRepository(
    private val remote: RankingDetailRemoteDataSource
) : RankingDetailRepository {
    /**
     * years maps to the remote rankYear parameter. Unlike the membership listing, both offset and
     * limit are required here.
     */
    override fun getRankingDetail(
        token: AuthToken,
        genreId: String,
        rankType: RankingType,
        years: Int?,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<RankingComic>> {
        // Only the bearer string is sent. years may be null.
        return remote.getComics(
            token = token.bearerToken,
            genreId = genreId,
            rankType = rankType.value,
            rankYear = years,
            offset = offset,
            limit = limit
        ).flowOn(Dispatchers.Default)
    }

    /**
     * This returns the remote list of ranking years as integers, not genres; the token and locale
     * type go to getRankingYears unwrapped.
     */
    override fun getRankingDetailGenres(
        token: AuthToken,
        localeType: LorvarixLocaleType
    ): Flow<List<Int>> {
        return remote.getRankingYears(token, localeType).flowOn(Dispatchers.Default)
    }

    companion object
}
