/*
 * Exposes a genre's comic page as a Flow of domain Comics and takes non-null strings for every
 * text argument.
 */
package com.lorvarix.library.data.remote.genre.detail

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow

interface GenreDetailRemoteDataSource {
    fun get(genreId: String, filter: String, order: String, offset: Int, limit: Int): Flow<PagingResponse<Comic>>
}
