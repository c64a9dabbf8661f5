package com.lorvarix.library.domain.ranking

import com.lorvarix.library.data.core.ranking.RankingPreference
import kotlinx.coroutines.flow.Flow as g_2

/**
 * Called as a function value, with no parameters.
 */
interface GetRankingPreference {
    operator fun invoke(): g_2<RankingPreference?>
}
