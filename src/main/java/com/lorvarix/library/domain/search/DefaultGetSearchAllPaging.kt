/*
 * Implements GetSearchAllPaging by forwarding the token, query, refresh flag, page and size
 * unchanged to SearchRepository.searchPage. The resulting flow is passed with Dispatchers.IO to
 * b0_2.flowOn.
 */
package com.lorvarix.library.domain.search

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.search.SearchRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2

class DefaultGetSearchAllPaging(
    private val repository: SearchRepository
) : GetSearchAllPaging {

    override fun getSearchAllPaging(
        token: AuthToken?,
        query: String?,
        refresh: Boolean,
        page: Int,
        size: Int
    ): Flow<*> {
        return b0_2.flowOn(repository.searchPage(token, query, refresh, page, size), Dispatchers.IO)
    }

    companion object

}
