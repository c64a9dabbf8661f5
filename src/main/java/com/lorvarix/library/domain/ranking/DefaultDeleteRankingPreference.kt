/*
 * Implements DeleteRankingPreference. Invoking it hands the result of getCachedRankingTypes, with
 * Dispatchers.IO, to b0_2.flowOn, and no other repository method is called.
 */
package com.lorvarix.library.domain.ranking

import com.lorvarix.library.data.ranking.RankingRepository
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

class DefaultDeleteRankingPreference(
    private val repository: RankingRepository
) : DeleteRankingPreference {

    override operator fun invoke() = b0_2.flowOn(repository.getCachedRankingTypes(), Dispatchers.IO)

    companion object
}
