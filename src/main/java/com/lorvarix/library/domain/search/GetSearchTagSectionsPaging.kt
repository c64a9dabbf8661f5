/*
 * Paged search contract that also offers a function-call form through invoke.
 */
package com.lorvarix.library.domain.search

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetSearchTagSectionsPaging {
    fun getSearchTagSectionsPaging(
        token: AuthToken?,
        query: String?,
        refresh: Boolean,
        page: Int,
        size: Int
    ): Flow<*>

    /**
     * Lets callers write useCase(token, query, refresh, page, size). The default body forwards the
     * arguments unchanged, so implementers only need to override getSearchTagSectionsPaging.
     */
    operator fun invoke(token: AuthToken?, query: String?, refresh: Boolean, page: Int, size: Int): Flow<*> =
        getSearchTagSectionsPaging(token, query, refresh, page, size)
}
