/*
 * Fetches a user's recent free comics page by page. It hands the request to the user repository
 * and runs that repository flow on the IO dispatcher.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.user.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetRecentFreeComics private constructor(private val repository: UserRepository) : GetRecentFreeComics {

    /**
     * userId, offset and limit reach the repository unchanged, and nothing here bounds the page
     * size.
     */
    override fun fetchRecentFreeComics(
        token: AuthToken,
        userId: Long,
        offset: Int,
        limit: Int
    ) =
        repository.getRecentFreeComics(
            token,
            userId,
            offset,
            limit
        ).flowOn(Dispatchers.IO)

    companion object {
        operator fun invoke(repository: UserRepository): GetRecentFreeComics =
            DefaultGetRecentFreeComics(repository)
    }
}
