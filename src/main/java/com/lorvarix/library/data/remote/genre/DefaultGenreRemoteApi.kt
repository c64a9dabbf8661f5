/*
 * Implements GenreRemoteApi by returning spec's genre response as it comes, without mapping.
 */
package com.lorvarix.library.data.remote.genre

import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.remote.response.DataResponse

internal class DefaultGenreRemoteApi(private val spec: GenreRemoteApiSpec) : GenreRemoteApi {

    override suspend fun getGenres(): DataResponse<List<Genre>> = spec.getGenres()

    companion object
}
