/*
 * Gets excluded-genre state from the repository for a scope, token and user id, with upstream on
 * Default. The scope given here can later go to the cancel use case.
 */
package com.lorvarix.library.domain.genre.excluded

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetStateExcludedGenres(private val repository: ExcludedGenreRepository) : GetStateExcludedGenres {
    override fun fetchExcludedGenresState(
        scope: CoroutineScope,
        token: AuthToken?,
        userId: Long
    ) = repository.getExcludedGenresState(scope, token, userId)
        .flowOn(Dispatchers.Default)

    companion object
}
