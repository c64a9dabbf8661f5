/*
 * Declares a Flow-based source that yields the list of genres.
 */
package com.lorvarix.library.data.remote.genre

import com.lorvarix.library.data.core.genre.Genre

import kotlinx.coroutines.flow.Flow

internal interface GenreRemoteDataSource {
    fun getGenres(): Flow<List<Genre>>
}
