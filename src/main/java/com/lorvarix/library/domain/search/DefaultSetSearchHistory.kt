/*
 * Implements SetSearchHistory by forwarding the non-null query to
 * SearchRepository.getCachedSearchByQuery. That flow is passed with Dispatchers.IO to b0_2.flowOn,
 * and this class stores nothing besides the repository.
 */
package com.lorvarix.library.domain.search

import com.lorvarix.library.data.search.SearchRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2

class DefaultSetSearchHistory(
    private val repository: SearchRepository
) : SetSearchHistory {

    override fun setSearchHistory(query: String): Flow<*> {
        return b0_2.flowOn(repository.getCachedSearchByQuery(query), Dispatchers.IO)

    }

    companion object

}
