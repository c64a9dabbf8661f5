/*
 * Declares a ranking lookup by token, AdultKind, Store and genreId, plus a nullable excludedGenres
 * list, which returns a Flow.
 */
package com.lorvarix.library.domain.ranking

import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.AdultKind
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetExcludedGenresRankingSet {
    fun getExcludedGenresRankingSet(
        token: AuthToken,
        adultKind: AdultKind,
        store: Store,
        genreId: String,
        excludedGenres: List<String>?
    ): Flow<*>
}
