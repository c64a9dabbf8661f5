/*
 * Declares streams of cached search history: all entries, one keyword or null, and keyword
 * suggestions.
 */
package com.lorvarix.library.data.cache.search

import kotlinx.coroutines.flow.Flow

interface SearchHistoryCacheDataSource {
    fun observeAll(): Flow<List<String>>
    fun observeKeyword(keyword: String): Flow<String?>
    fun observeSuggestions(keyword: String): Flow<List<String>>
}
