package com.lorvarix.library.data.genre.excluded

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The genres a user excluded: kept on the server, cached per token, with the visibility of the
 * exclusion settings.
 */
interface ExcludedGenreRepository {
    /**
     * Whether the exclusion settings are shown.
     */
    fun getExcludedGenres(): Flow<Boolean>

    /**
     * Marks the exclusion settings as shown.
     */
    fun getCachedExcludedGenres(): Flow<Boolean>
    fun fetchExcludedGenres(token: AuthToken?, userId: Long): Flow<List<Genre>>
    fun updateExcludedGenres(token: AuthToken?, userId: Long, excludedGenres: List<*>): Flow<List<Genre>>
    fun getExcludedGenresState(scope: CoroutineScope, token: AuthToken?, userId: Long): Flow<List<Genre>?>
    fun cancelExcludedGenresState(scope: CoroutineScope)
}
