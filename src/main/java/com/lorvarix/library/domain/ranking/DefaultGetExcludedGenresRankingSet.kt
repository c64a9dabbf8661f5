/*
 * Implements GetExcludedGenresRankingSet by forwarding all five arguments unchanged to
 * getRankingsExcluding, then handing that result, with Dispatchers.IO, to b0_2.flowOn.
 */
package com.lorvarix.library.domain.ranking

import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.AdultKind
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.ranking.RankingRepository
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

class DefaultGetExcludedGenresRankingSet(
    private val repository: RankingRepository
) : GetExcludedGenresRankingSet {

    /**
     * A null or empty excludedGenres is not checked here and reaches getRankingsExcluding as
     * given.
     */
    override fun getExcludedGenresRankingSet(
        token: AuthToken,
        adultKind: AdultKind,
        store: Store,
        genreId: String,
        excludedGenres: List<String>?
    ) = b0_2.flowOn(repository.getRankingsExcluding(token, adultKind, store, genreId, excludedGenres), Dispatchers.IO)

    companion object
}
