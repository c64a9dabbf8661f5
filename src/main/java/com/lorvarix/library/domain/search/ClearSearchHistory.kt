package com.lorvarix.library.domain.search

import kotlinx.coroutines.flow.Flow as g_2

/**
 * The query is nullable, so implementations must accept null as well as text.
 */
interface ClearSearchHistory {
    fun clearSearchHistory(query: String?): g_2<*>
}
