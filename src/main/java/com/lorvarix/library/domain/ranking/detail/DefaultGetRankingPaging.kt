/*
 * Implements GetRankingPaging by forwarding every argument unchanged to
 * RankingDetailRepository.getRankingDetail and passing the resulting flow, with Dispatchers.IO, to
 * b0_2.flowOn.
 */
package com.lorvarix.library.domain.ranking.detail

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.ranking.RankingType
import com.lorvarix.library.data.ranking.detail.RankingDetailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2

class DefaultGetRankingPaging(
    private val repository: RankingDetailRepository
) : GetRankingPaging {

    override fun getRankingPaging(
        token: AuthToken,
        genreId: String,
        rankType: RankingType,
        year: Int?,
        page: Int,
        size: Int
    ): Flow<*> {
        // The repository is called as soon as this method runs. Year may be null, and page and
        // size pass through unchecked.
        return b0_2.flowOn(repository.getRankingDetail(token, genreId, rankType, year, page, size), Dispatchers.IO)
    }

    companion object

}
