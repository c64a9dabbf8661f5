/*
 * Contract taking an optional query string and returning a Flow of unspecified type.
 */
package com.lorvarix.library.domain.search

import kotlinx.coroutines.flow.Flow

interface ClearSearchHistory {
    fun clearSearchHistory(query: String?): Flow<*>
}
