/*
 * Holds genres in memory behind cold flows on the IO dispatcher, so a list is stored or read only
 * when the returned flow is collected. getGenresWithAll prepends a shared all entry.
 */
package com.lorvarix.library.data.cache.genre

import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultGenreCacheDataSource : GenreCacheDataSource {

    private var cached: List<Genre> = emptyList()
    private var all: Genre? = null

    override fun getGenres(): Flow<List<Genre>> = flow {
        emit(cached)
    }.flowOn(Dispatchers.IO)

    override fun getGenresWithAll(labelForAll: String, allowAdult: Boolean): Flow<List<Genre>> =
        flow {
            emit(when {
                // An empty cache yields an empty list, with no all entry.
                cached.isEmpty() -> cached
                else -> with(ArrayList<Genre>()) {
                    // The all entry is built once and reused, so later labelForAll values are
                    // ignored.
                    add(all ?: Genre(labelForAll).also { all = it })
                    addAll(if (allowAdult) cached else cached.filter { !it.adult })
                    this
                }
            })
        }.flowOn(Dispatchers.IO)

    override fun setGenres(genres: List<Genre>): Flow<List<Genre>> = flow {
        emit(genres.also { cached = it })
    }.flowOn(Dispatchers.IO)

    companion object
}
