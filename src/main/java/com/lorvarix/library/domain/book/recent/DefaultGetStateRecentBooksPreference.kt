package com.lorvarix.library.domain.book.recent

import com.lorvarix.library.data.book.recent.RecentBooksRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetStateRecentBooksPreference(
    private val repository: RecentBooksRepository
) : GetStateRecentBooksPreference {
    /**
     * The getRecentBooks upstream runs on IO, and the collector's context is untouched.
     */
    override fun invoke(): Flow<*> {
        return repository.getRecentBooks().flowOn(Dispatchers.IO)
    }

    companion object
}
