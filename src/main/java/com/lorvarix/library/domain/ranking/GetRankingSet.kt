/*
 * Declares a ranking lookup by token, AdultKind, Store and genreId, with a useCache flag, which
 * returns a Flow.
 */
package com.lorvarix.library.domain.ranking

import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.AdultKind
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetRankingSet {
    fun getRankingSet(
        token: AuthToken,
        adultKind: AdultKind,
        store: Store,
        genreId: String,
        useCache: Boolean
    ): Flow<*>
}
