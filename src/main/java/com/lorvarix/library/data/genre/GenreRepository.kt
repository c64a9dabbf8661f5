/*
 * Contract for genre lists as flows, either plain or shaped by a caller-given label and adult
 * flag.
 */
package com.lorvarix.library.data.genre

import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.Flow

interface GenreRepository {

    fun getGenres(): Flow<List<Genre>>

    fun getGenresWithAll(labelForAll: String, allowAdult: Boolean): Flow<List<Genre>>
}
