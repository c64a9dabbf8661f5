package com.lorvarix.library.data.cache.search

import kotlinx.coroutines.flow.Flow

/**
 * Callers pass plain query strings, and the entity rows and their timestamps stay behind this
 * interface.
 */
interface SearchCacheDataSource {

    fun getSearchHistories(): Flow<List<String>>

    /**
     * Stores the query and emits the recent queries, the new one included.
     */
    fun setSearchHistory(query: String): Flow<List<String>>

    /**
     * A null query clears every entry; otherwise only that query is removed.
     */
    fun clearSearchHistory(query: String?): Flow<List<String>>
}
