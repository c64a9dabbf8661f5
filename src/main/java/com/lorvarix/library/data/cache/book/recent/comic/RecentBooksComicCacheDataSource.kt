/*
 * Reads and writes the comic ordering of recent books, kept separately for each authority, with
 * both calls answering through a Flow of that order.
 */
package com.lorvarix.library.data.cache.book.recent.comic

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.flow.Flow

interface RecentBooksComicCacheDataSource {

    fun getRecentBooksComicOrder(
        authority: RecentBooksPreference.Authority
    ): Flow<RecentBooksComicOrder>

    fun setRecentBooksComicOrder(
        authority: RecentBooksPreference.Authority,
        order: RecentBooksComicOrder
    ): Flow<RecentBooksComicOrder>

}
