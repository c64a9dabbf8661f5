/*
 * Contract for applying a recent-books preference, which may be null, and returning a flow.
 */
package com.lorvarix.library.domain.book.recent

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.flow.Flow

interface SetRecentBooksPreference {
    fun setRecentBooksPreference(preference: RecentBooksPreference?): Flow<*>
}
