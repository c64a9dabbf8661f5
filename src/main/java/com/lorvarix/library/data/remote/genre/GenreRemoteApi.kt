/*
 * Declares the one suspending call that fetches genres wrapped in DataResponse.
 */
package com.lorvarix.library.data.remote.genre

import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.remote.response.DataResponse

internal interface GenreRemoteApi {
    suspend fun getGenres(): DataResponse<List<Genre>>
}
