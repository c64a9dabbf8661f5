/*
 * Declares two suspend calls, one to read and one to replace a user's excluded genres. Both take a
 * raw token string and a user id and return the server's DataResponse.
 */
package com.lorvarix.library.data.remote.genre.excluded

import com.lorvarix.library.data.remote.genre.excluded.model.ExcludedGenresRequest
import com.lorvarix.library.data.remote.genre.excluded.model.ExcludedGenresResponse
import com.lorvarix.library.data.remote.response.DataResponse

internal interface ExcludedGenreRemoteApi {

    suspend fun getExcludedGenres(token: String, userId: Long): DataResponse<ExcludedGenresResponse>

    suspend fun setExcludedGenres(token: String, userId: Long, body: ExcludedGenresRequest): DataResponse<ExcludedGenresResponse>
}
