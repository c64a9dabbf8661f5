/*
 * Declares paged ranking detail retrieval by genre, rank type and optional year, plus a
 * locale-keyed lookup that yields a list of integers.
 */
package com.lorvarix.library.data.ranking.detail

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.RankingComic
import com.lorvarix.library.data.core.ranking.RankingType
import kotlinx.coroutines.flow.Flow

interface RankingDetailRepository {
    fun getRankingDetail(
        token: AuthToken,
        genreId: String,
        rankType: RankingType,
        years: Int?,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<RankingComic>>

    fun getRankingDetailGenres(
        token: AuthToken,
        localeType: LorvarixLocaleType
    ): Flow<List<Int>>
}
