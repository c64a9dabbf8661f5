/*
 * Contract that takes a required query string and returns a Flow.
 */
package com.lorvarix.library.domain.search

import kotlinx.coroutines.flow.Flow

interface SetSearchHistory {
    fun setSearchHistory(query: String) : Flow<*>
}
