/*
 * Implements GetNewRankingSet by forwarding its four arguments unchanged to getRankings, then
 * handing that result, with Dispatchers.IO, to b0_2.flowOn.
 */
package com.lorvarix.library.domain.ranking

import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.AdultKind
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.ranking.RankingRepository
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

class DefaultGetNewRankingSet(
    private val repository: RankingRepository
) : GetNewRankingSet {

    /**
     * An empty genreId is not rejected here and reaches getRankings as is.
     */
    override fun getNewRankingSet(
        token: AuthToken,
        adultKind: AdultKind,
        store: Store,
        genreId: String
    ) = b0_2.flowOn(repository.getRankings(token, adultKind, store, genreId), Dispatchers.IO)

    companion object
}
