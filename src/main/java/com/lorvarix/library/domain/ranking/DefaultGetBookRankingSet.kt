/*
 * Implements GetBookRankingSet by calling getRankingTop on the injected RankingRepository, then
 * handing its result, with Dispatchers.IO, to b0_2.flowOn.
 */
package com.lorvarix.library.domain.ranking

import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.AdultKind
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.ranking.RankingRepository
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

/**
 * The repository is the only field, so the class keeps nothing between calls.
 */
class DefaultGetBookRankingSet(
    private val repository: RankingRepository
) : GetBookRankingSet {

    /**
     * All four arguments go through unchanged.
     */
    override fun getBookRankingSet(
        token: AuthToken,
        adultKind: AdultKind,
        store: Store,
        genreId: String
    ) = b0_2.flowOn(repository.getRankingTop(token, adultKind, store, genreId), Dispatchers.IO)

    companion object
}
