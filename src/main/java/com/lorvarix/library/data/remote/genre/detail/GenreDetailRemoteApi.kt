/*
 * Fetches one page of a genre's comics. genreId and filter are nullable, while order, offset and
 * limit are not.
 */
package com.lorvarix.library.data.remote.genre.detail

import com.lorvarix.library.data.remote.genre.detail.model.GenreDetailComicResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface GenreDetailRemoteApi {
    suspend fun get(genreId: String?, filter: String?, order: String, offset: Int, limit: Int): PagingServerResponse<GenreDetailComicResponse>
}
