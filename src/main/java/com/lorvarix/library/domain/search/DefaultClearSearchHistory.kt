/*
 * Implements ClearSearchHistory by passing the possibly null query straight to
 * SearchRepository.getCachedSuggestions. The resulting flow goes with Dispatchers.IO to
 * b0_2.flowOn, and nothing else happens here.
 */
package com.lorvarix.library.domain.search

import com.lorvarix.library.data.search.SearchRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2

class DefaultClearSearchHistory(
    private val repository: SearchRepository
) : ClearSearchHistory {

    override fun clearSearchHistory(query: String?): Flow<*> {
        return b0_2.flowOn(repository.getCachedSuggestions(query), Dispatchers.IO)
    }

    companion object

}
