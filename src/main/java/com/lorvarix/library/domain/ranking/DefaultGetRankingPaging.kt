/*
 * Runs the repository's paged ranking request with its upstream flow on the IO dispatcher, and
 * exposes the result only as a GetRankingPaging.
 */
package com.lorvarix.library.domain.ranking

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.model.ranking.RankingType
import com.lorvarix.library.data.ranking.RankingRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetRankingPaging private constructor(private val repository: RankingRepository) :
    GetRankingPaging {

    /**
     * All six arguments reach the repository unchanged. flowOn affects only the work upstream of
     * it, so collectors keep their own context.
     */
    override fun fetchPage(
        token: AuthToken,
        genreId: String,
        rankType: RankingType,
        rankYear: Int?,
        offset: Int,
        limit: Int
    ) =
        repository.getRankingPage(
            token,
            genreId,
            rankType,
            rankYear,
            offset,
            limit
        ).flowOn(Dispatchers.IO)

    companion object {
        operator fun invoke(repository: RankingRepository): GetRankingPaging =
            DefaultGetRankingPaging(repository)
    }
}
