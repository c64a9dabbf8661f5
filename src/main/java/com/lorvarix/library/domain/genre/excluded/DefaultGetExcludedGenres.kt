/*
 * Fetches a user's excluded genres from the repository with a nullable token and collects that
 * flow's upstream on the Default dispatcher.
 */
package com.lorvarix.library.domain.genre.excluded

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetExcludedGenres(private val repository: ExcludedGenreRepository) : GetExcludedGenres {
    override fun fetchExcludedGenres(token: AuthToken?, userId: Long) = repository
            .fetchExcludedGenres(token, userId)
            .flowOn(Dispatchers.Default)

    companion object
}
