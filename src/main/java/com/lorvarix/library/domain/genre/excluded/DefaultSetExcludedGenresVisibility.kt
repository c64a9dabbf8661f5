/*
 * Collects the repository's cached excluded genres and replaces each emitted value with Unit, so
 * callers see only that an emission happened. Upstream runs on Default.
 */
package com.lorvarix.library.domain.genre.excluded

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultSetExcludedGenresVisibility(private val repository: ExcludedGenreRepository) : SetExcludedGenresVisibility {
    override fun invoke(): Flow<Unit> = repository.getCachedExcludedGenres().map { }
        .flowOn(Dispatchers.Default)

    companion object
}
