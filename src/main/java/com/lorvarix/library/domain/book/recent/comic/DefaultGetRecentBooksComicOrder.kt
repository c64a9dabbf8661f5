/*
 * Observes recent comic books for an authority by forwarding to the repository's
 * observeRecentBooks.
 */
package com.lorvarix.library.domain.book.recent.comic

import com.lorvarix.library.data.book.recent.comic.RecentBooksComicRepository
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetRecentBooksComicOrder(
    private val repository: RecentBooksComicRepository
) : GetRecentBooksComicOrder {
    /**
     * A null authority is passed through unchanged. The upstream of the observation runs on IO,
     * while the collector keeps its own context.
     */
    override fun getRecentBooksComicOrder(authority: RecentBooksPreference.Authority?): Flow<*> {
        return repository.observeRecentBooks(authority).flowOn(Dispatchers.IO)
    }

    companion object
}
