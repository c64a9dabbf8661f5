/*
 * Passes both excluded-genre calls straight to the injected spec and returns its DataResponse as
 * is. It adds no token formatting, error handling or conversion of its own.
 */
package com.lorvarix.library.data.remote.genre.excluded

import com.lorvarix.library.data.remote.genre.excluded.model.ExcludedGenresRequest
import com.lorvarix.library.data.remote.genre.excluded.model.ExcludedGenresResponse
import com.lorvarix.library.data.remote.response.DataResponse

/**
 * The spec itself extends ExcludedGenreRemoteApi, so this class only keeps callers apart from the
 * Retrofit-annotated interface.
 */
internal class DefaultExcludedGenreRemoteApi(
    private val spec: ExcludedGenreRemoteApiSpec
) : ExcludedGenreRemoteApi {

    companion object;
    
    override suspend fun getExcludedGenres(
        token: String, userId: Long
    ): DataResponse<ExcludedGenresResponse> {
        return spec.getExcludedGenres(token, userId)
    }

    override suspend fun setExcludedGenres(
        token: String, userId: Long, body: ExcludedGenresRequest
    ): DataResponse<ExcludedGenresResponse> {
        return spec.setExcludedGenres(token, userId, body)
    }
}
