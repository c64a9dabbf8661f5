package com.lorvarix.library.domain.ranking

import com.lorvarix.library.data.core.ranking.RankingPreference
import kotlinx.coroutines.flow.Flow as g_2

/**
 * Takes one non-null preference.
 */
interface SetRankingPreference {
    fun setRankingPreference(preference: RankingPreference): g_2<*>
}
