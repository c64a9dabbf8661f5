package com.lorvarix.library.domain.ranking.detail

import app.binding2.LocalePreferences
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow as g_2

/**
 * The token is nullable, so implementations must accept calls made without one.
 */
interface GetRankingYears {

    fun getRankingYears(
        token: AuthToken?,
        locale: LocalePreferences,
    ): g_2<*>

}
