/*
 * Implements GetRankingYears by reading localeType from the given LocalePreferences. It forwards
 * that value with the token to RankingDetailRepository.getRankingDetailGenres, then hands the flow
 * with Dispatchers.IO to b0_2.flowOn.
 */
package com.lorvarix.library.domain.ranking.detail

import app.binding2.LocalePreferences
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.ranking.detail.RankingDetailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2

class DefaultGetRankingYears(
    private val repository: RankingDetailRepository
) : GetRankingYears {

    override fun getRankingYears(
        token: AuthToken,
        locale: LocalePreferences,
    ): Flow<*> {
        return b0_2.flowOn(repository.getRankingDetailGenres(token, locale.localeType), Dispatchers.IO)
    }

    companion object
}
