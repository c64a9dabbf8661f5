package com.lorvarix.library.domain.book.recent

import com.lorvarix.library.data.book.recent.RecentBooksRepository
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultSetRecentBooksPreference(
    private val repository: RecentBooksRepository
) : SetRecentBooksPreference {
    /**
     * A null preference is accepted and passed to getRecentBooksByPreference as is, and the save flow's
     * upstream runs on IO.
     */
    override fun setRecentBooksPreference(preference: RecentBooksPreference?): Flow<*> {
        return repository.getRecentBooksByPreference(preference).flowOn(Dispatchers.IO)
    }

    companion object
}
