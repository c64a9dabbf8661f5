/*
 * Caches genres behind flows, with a variant that adds an all entry and can drop adult genres.
 */
package com.lorvarix.library.data.cache.genre

import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.Flow

interface GenreCacheDataSource {

    fun getGenres(): Flow<List<Genre>>

    fun getGenresWithAll(labelForAll: String, allowAdult: Boolean): Flow<List<Genre>>

    fun setGenres(genres: List<Genre>): Flow<List<Genre>>
}
