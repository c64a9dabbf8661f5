/*
 * Forwards a recents listing request to RecentsRepository.fetchRecents and returns that flow with
 * its upstream work shifted onto Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.recents

import com.lorvarix.library.data.comic.recents.RecentsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetRecents(private val repository: RecentsRepository) : GetRecents {

    /**
     * All seven arguments pass through in the same order with no checks, so a negative offset or a
     * zero limit reaches the repository as given.
     */
    override fun getRecents(
        token: AuthToken?,
        userId: Long,
        query: String,
        filter: String,
        sort: String,
        offset: Int,
        limit: Int
    ) = repository.fetchRecents(token, userId, query, filter, sort, offset, limit)
        .flowOn(Dispatchers.IO)

    companion object

}
