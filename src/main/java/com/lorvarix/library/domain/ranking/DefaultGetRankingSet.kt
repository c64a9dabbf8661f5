/*
 * Implements GetRankingSet by forwarding all five arguments, including the useCache flag, to
 * getRankingsByGenre, then handing that result, with Dispatchers.IO, to b0_2.flowOn.
 */
package com.lorvarix.library.domain.ranking

import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.AdultKind
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.ranking.RankingRepository
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

class DefaultGetRankingSet(
    private val repository: RankingRepository
) : GetRankingSet {

    /**
     * The class does not read useCache; it only forwards it.
     */
    override fun getRankingSet(
        token: AuthToken,
        adultKind: AdultKind,
        store: Store,
        genreId: String,
        useCache: Boolean
    ) = b0_2.flowOn(repository.getRankingsByGenre(token, adultKind, store, genreId, useCache), Dispatchers.IO)

    companion object
}
