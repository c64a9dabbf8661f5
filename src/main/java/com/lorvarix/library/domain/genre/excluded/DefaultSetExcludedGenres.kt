/*
 * Sends excluded genres to the repository's update and turns each emission of that flow into true,
 * with upstream on Default.
 */
package com.lorvarix.library.domain.genre.excluded

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultSetExcludedGenres(private val repository: ExcludedGenreRepository) : SetExcludedGenres {
    /**
     * An update flow that emits once yields [true]. A failure propagates as an exception rather
     * than as false.
     */
    override fun saveExcludedGenres(
        token: AuthToken?,
        userId: Long,
        excludedGenres: List<*>
    ): Flow<Boolean> = repository.updateExcludedGenres(token, userId, excludedGenres).map { true }
        .flowOn(Dispatchers.Default)

    companion object
}
