/*
 * Paged search contract with a nullable token and query, a refresh flag, a page number and a page
 * size.
 */
package com.lorvarix.library.domain.search

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetSearchComicsPaging {
    fun getSearchComicsPaging(
        token: AuthToken?,
        query: String?,
        refresh: Boolean,
        page: Int,
        size: Int
    ): Flow<*>
}
