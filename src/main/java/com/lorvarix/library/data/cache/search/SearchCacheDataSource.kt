package com.lorvarix.library.data.cache.search

import kotlinx.coroutines.flow.Flow

/**
 * Callers pass plain query strings, and the entity rows and their timestamps stay behind this
 * interface.
 */
interface SearchCacheDataSource {

    fun getSearchHistories(): Flow<List<SearchHistory>>

    fun insertSearchHistory(query: String): Flow<Unit>

    fun deleteSearchHistory(query: String): Flow<Unit>
}
