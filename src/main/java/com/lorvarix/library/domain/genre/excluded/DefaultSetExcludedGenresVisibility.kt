package com.lorvarix.library.domain.genre.excluded

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultSetExcludedGenresVisibility(private val repository: ExcludedGenreRepository) : SetExcludedGenresVisibility {
    /**
     * Backed by getCachedExcludedGenres; the interface fixes the element type to Unit.
     */
    override fun invoke() = (repository.getCachedExcludedGenres() as Flow<Unit>)
        .flowOn(Dispatchers.Default)

    companion object
}
