package com.lorvarix.library.data.cache.book.recent

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.flow.Flow

/**
 * The recent books screen's preference (which authority tab is shown), kept on the device.
 */
interface RecentBooksCacheDataSource {

    /**
     * Follows the stored preference; a default one is stored first when none is kept yet.
     */
    fun getStateRecentBooksPreference(): Flow<RecentBooksPreference>

    /**
     * A null preference removes the stored one, so the next read falls back to the default.
     */
    fun setRecentBooksPreference(preference: RecentBooksPreference?): Flow<RecentBooksPreference?>
}
