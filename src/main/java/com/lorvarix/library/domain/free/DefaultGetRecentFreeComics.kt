/*
 * Fetches free comics for a nullable token and a timestamp by forwarding both unchanged to the
 * repository's getFree, with upstream moved to Default.
 */
package com.lorvarix.library.domain.free

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.free.FreeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetRecentFreeComics(private val repository: FreeRepository) : GetRecentFreeComics {
    override fun fetchRecentFreeComics(token: AuthToken?, timestamp: Long) = repository
        .getFree(token, timestamp)
        .flowOn(Dispatchers.Default)

    companion object
}
