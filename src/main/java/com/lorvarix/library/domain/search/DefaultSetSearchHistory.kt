package com.lorvarix.library.domain.search

import com.lorvarix.library.data.search.SearchRepository
import kotlinx.coroutines.Dispatchers as k0_2
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2

class DefaultSetSearchHistory(
    private val repository: SearchRepository
) : SetSearchHistory {

    override fun setSearchHistory(query: String): Flow<*> {
        // The query is non-null and is forwarded without trimming or an emptiness check.
        return b0_2.flowOn(repository.getCachedSearchByQuery(query), k0_2.IO)

    }

    companion object

}
