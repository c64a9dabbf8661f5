/*
 * Declares the lookup of available ranking years, emitted as a list of integers for a token and
 * locale.
 */
package com.lorvarix.library.domain.ranking

import com.lorvarix.api.common.model.AuthToken

import app.core.locale.AppLocale

import kotlinx.coroutines.flow.Flow

interface GetRankingYears {

    fun fetchYears(
        token: AuthToken,
        locale: AppLocale
    ) : Flow<List<Int>>
}
