/*
 * Applies an order to recent comic books for an authority through the repository's
 * observeRecentBooksByOrder.
 */
package com.lorvarix.library.domain.book.recent.comic

import com.lorvarix.library.data.book.recent.comic.RecentBooksComicRepository
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultSetRecentBooksComicOrder(
    private val repository: RecentBooksComicRepository
) : SetRecentBooksComicOrder {
    override fun setRecentBooksComicOrder(
        authority: RecentBooksPreference.Authority?,
        order: RecentBooksComicOrder
    ): Flow<*> {
        // The authority may be null, but the order is required. The repository's flow is returned
        // with its upstream moved to IO.
        return repository.observeRecentBooksByOrder(authority, order).flowOn(Dispatchers.IO)
    }

    companion object
}
