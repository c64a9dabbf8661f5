/*
 * Hands the ranking-years lookup to the repository and moves that upstream flow onto the IO
 * dispatcher, so callers get a flow of year numbers.
 */
package com.lorvarix.library.domain.ranking

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.ranking.RankingRepository

import app.core.locale.AppLocale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetRankingYears private constructor(private val repository: RankingRepository) :
    GetRankingYears {

    /**
     * Token and locale pass through unchanged, and collectors keep their own context.
     */
    override fun fetchYears(token: AuthToken, locale: AppLocale) =
        repository.getRankingYears(token, locale).flowOn(Dispatchers.IO)

    companion object {
        operator fun invoke(repository: RankingRepository): GetRankingYears =
            DefaultGetRankingYears(repository)
    }
}
