/*
 * Serves genre lists from the cache source and, only when a cache read comes back empty, fetches
 * them from the remote source and writes them into the cache. The upstream cache and remote work
 * runs on Dispatchers.IO.
 */
package com.lorvarix.library.data.genre

import com.lorvarix.library.data.cache.genre.GenreCacheDataSource
import com.lorvarix.library.data.remote.genre.GenreRemoteDataSource
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform

internal class DefaultGenreRepository(
    private val cache: GenreCacheDataSource,
    private val remote: GenreRemoteDataSource,
) : GenreRepository {

    companion object;

    // Falls back to the remote source and stores its result when the cache holds no genres.
    override fun getGenres(): Flow<List<Genre>> =
        cache.getGenres().transform { genresFromCache ->
            val genres = when {
                // Each empty cache emission starts one remote fetch. flatMapConcat collects each
                // write flow fully before handling the next remote result, and what the write
                // emits becomes the output.
                genresFromCache.isEmpty() -> remote.getGenres().flatMapConcat {
                    cache.setGenres(it)
                }
                else -> flowOf(genresFromCache)
            }
            emitAll(genres)
        }.flowOn(Dispatchers.IO)

    override fun getGenresWithAll(labelForAll: String, allowAdult: Boolean): Flow<List<Genre>> =
        cache.getGenresWithAll(labelForAll, allowAdult).transform { genresWithAllFromCache ->
            val genresWithAll = when {
                genresWithAllFromCache.isEmpty() -> remote.getGenres().flatMapConcat {
                    cache.setGenres(it)
                }.flatMapConcat {
                    // After the write, the cache is read again with the same label and flag, so
                    // both hit and miss results come from the cache source.
                    cache.getGenresWithAll(labelForAll, allowAdult)
                }
                else -> flowOf(genresWithAllFromCache)
            }
            emitAll(genresWithAll)
        }.flowOn(Dispatchers.IO)
}
