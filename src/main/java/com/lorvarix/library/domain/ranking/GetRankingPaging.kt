/*
 * Declares the paged ranking lookup that callers in the domain layer depend on instead of the
 * repository.
 */
package com.lorvarix.library.domain.ranking

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.RankingComic
import com.lorvarix.library.core.model.ranking.RankingType
import com.lorvarix.library.core.paging.PagingResponse

import kotlinx.coroutines.flow.Flow

interface GetRankingPaging {

    /**
     * Emits paging responses of RankingComic. rankYear is the only nullable argument.
     */
    fun fetchPage(
        token: AuthToken,
        genreId: String,
        rankType: RankingType,
        rankYear: Int?,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<RankingComic>>

}
