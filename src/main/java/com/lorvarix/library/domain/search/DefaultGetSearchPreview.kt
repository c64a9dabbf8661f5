/*
 * Implements GetSearchPreview by forwarding an optional token and a non-null query to
 * SearchRepository.searchByQuery. That flow is passed with Dispatchers.IO to b0_2.flowOn, and no
 * paging arguments are involved.
 */
package com.lorvarix.library.domain.search

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.search.SearchRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2

class DefaultGetSearchPreview(
    private val repository: SearchRepository
) : GetSearchPreview {

    override fun getSearchPreview(
        token: AuthToken?,
        query: String
    ): Flow<*> {
        return b0_2.flowOn(repository.searchByQuery(token, query), Dispatchers.IO)
    }

    companion object

}
