/*
 * Implements GetRankingPreference. Invoking it, with no arguments, hands the result of
 * getCachedRankings, with Dispatchers.IO, to b0_2.flowOn.
 */
package com.lorvarix.library.domain.ranking

import com.lorvarix.library.data.ranking.RankingRepository
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

class DefaultGetRankingPreference(
    private val repository: RankingRepository
) : GetRankingPreference {

    override operator fun invoke() = b0_2.flowOn(repository.getCachedRankings(), Dispatchers.IO)

    companion object
}
