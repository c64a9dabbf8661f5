/*
 * Contract for recent books: one plain read, and one call that takes a nullable preference.
 */
package com.lorvarix.library.data.book.recent

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference

interface RecentBooksRepository {
    fun getRecentBooks(): Flow<*>
    fun getRecentBooksByPreference(preference: RecentBooksPreference?): Flow<*>
}
