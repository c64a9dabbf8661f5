package com.lorvarix.library.domain.ranking

import kotlinx.coroutines.flow.Flow as g_2

/**
 * Called as a function value, with no parameters.
 */
interface GetRankingPreference {
    operator fun invoke(): g_2<*>
}
