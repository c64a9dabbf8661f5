/*
 * Contract that takes a token and locale preferences and returns a Flow whose element type is left
 * unspecified.
 */
package com.lorvarix.library.domain.ranking.detail

import app.binding2.LocalePreferences
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

/**
 * Calls must carry a token.
 */
interface GetRankingYears {

    fun getRankingYears(
        token: AuthToken,
        locale: LocalePreferences,
    ): Flow<*>

}
