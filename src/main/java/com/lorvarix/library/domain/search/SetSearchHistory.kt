package com.lorvarix.library.domain.search

import kotlinx.coroutines.flow.Flow as g_2

interface SetSearchHistory {
    /**
     * Unlike clearSearchHistory, the query here cannot be null.
     */
    fun setSearchHistory(query: String) : g_2<*>
}
