/*
 * Declares a call that takes one RankingPreference and returns a Flow.
 */
package com.lorvarix.library.domain.ranking

import com.lorvarix.library.data.core.ranking.RankingPreference
import kotlinx.coroutines.flow.Flow

interface SetRankingPreference {
    fun setRankingPreference(preference: RankingPreference): Flow<*>
}
