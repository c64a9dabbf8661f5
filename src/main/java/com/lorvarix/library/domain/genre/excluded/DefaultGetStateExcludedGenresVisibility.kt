/*
 * Exposes the repository's getExcludedGenres as a Boolean flow, with upstream on Default. The
 * interface requires that call to return Flow<Boolean>.
 */
package com.lorvarix.library.domain.genre.excluded

import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetStateExcludedGenresVisibility(private val repository: ExcludedGenreRepository) : GetStateExcludedGenresVisibility {
    override fun invoke() = repository.getExcludedGenres()
        .flowOn(Dispatchers.Default)

    companion object
}
