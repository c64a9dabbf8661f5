/*
 * Exposes the repository's genre list as an invocable use case whose flow runs upstream on the
 * Default dispatcher.
 */
package com.lorvarix.library.domain.genre

import com.lorvarix.library.data.genre.GenreRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetGenres(private val repository: GenreRepository) : GetGenres {
    override operator fun invoke() = repository.getGenres()
        .flowOn(Dispatchers.Default)

    companion object
}
