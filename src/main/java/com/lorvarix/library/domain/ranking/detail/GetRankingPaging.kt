/*
 * Contract for fetching one page of results by genre, ranking type and optional year, returned as
 * a Flow of unspecified element type.
 */
package com.lorvarix.library.domain.ranking.detail

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.ranking.RankingType
import kotlinx.coroutines.flow.Flow

/**
 * Calls must carry a token.
 */
interface GetRankingPaging {
    fun getRankingPaging(
        token: AuthToken, genreId: String,
        rankType: RankingType,
        year: Int?,
        page: Int,
        size: Int
    ): Flow<*>
}
