/*
 * Implements SetRankingPreference by passing the given RankingPreference to
 * getCachedRankingsByPreference, then handing that result, with Dispatchers.IO, to b0_2.flowOn.
 * Nothing is stored in the class.
 */
package com.lorvarix.library.domain.ranking

import com.lorvarix.library.data.core.ranking.RankingPreference
import com.lorvarix.library.data.ranking.RankingRepository
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

class DefaultSetRankingPreference(
    private val repository: RankingRepository
) : SetRankingPreference {

    override fun setRankingPreference(preference: RankingPreference) =
        b0_2.flowOn(repository.getCachedRankingsByPreference(preference), Dispatchers.IO)

    companion object
}
