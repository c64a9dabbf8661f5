/*
 * Same five-argument paged search contract as GetSearchAllPaging, under its own name and method.
 */
package com.lorvarix.library.domain.search

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetSearchArtistSectionsPaging {
    fun getSearchArtistSectionsPaging(
        token: AuthToken?,
        query: String?,
        refresh: Boolean,
        page: Int,
        size: Int
    ): Flow<*>
}
