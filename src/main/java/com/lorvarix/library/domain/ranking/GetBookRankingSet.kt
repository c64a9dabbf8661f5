/*
 * Declares the book ranking lookup, keyed by token, AdultKind, Store and genreId, which returns a
 * Flow of unspecified element type.
 */
package com.lorvarix.library.domain.ranking

import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.AdultKind
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

/**
 * Fetches a book ranking set.
 */
interface GetBookRankingSet {
    fun getBookRankingSet(
        token: AuthToken,
        adultKind: AdultKind,
        store: Store,
        genreId: String
    ): Flow<*>
}
