/*
 * Implements GetSearchComicsPaging by passing the token, query, refresh, page and size untouched
 * to SearchRepository.searchComics. The returned flow goes, with Dispatchers.IO, to b0_2.flowOn.
 */
package com.lorvarix.library.domain.search

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.search.SearchRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2

class DefaultGetSearchComicsPaging(
    private val repository: SearchRepository
) : GetSearchComicsPaging {

    override fun getSearchComicsPaging(
        token: AuthToken?,
        query: String?,
        refresh: Boolean,
        page: Int,
        size: Int
    ): Flow<*> {
        return b0_2.flowOn(repository.searchComics(token, query, refresh, page, size), Dispatchers.IO)
    }

    companion object

}
