package com.lorvarix.library.data.genre.excluded

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Every method returns a star-projected Flow, so this contract does not fix what the flows emit.
 */
interface ExcludedGenreRepository {
    fun getExcludedGenres(): Flow<*>
    fun getCachedExcludedGenres(): Flow<*>
    fun fetchExcludedGenres(token: AuthToken, policy: Long): Flow<*>
    fun updateExcludedGenres(token: AuthToken, policy: Long, genres: List<Genre>): Flow<*>
    fun loadExcludedGenres(scope: CoroutineScope, token: AuthToken, policy: Long): Flow<*>
    fun clearExcludedGenres(scope: CoroutineScope)
}
