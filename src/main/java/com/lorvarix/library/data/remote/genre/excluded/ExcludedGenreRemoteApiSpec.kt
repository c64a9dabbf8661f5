/*
 * Retrofit interface that maps the excluded-genre calls to HTTP. A GET reads and a PUT writes the
 * same users/{userId}/genres path, and the token is sent as the Authorization header.
 */
package com.lorvarix.library.data.remote.genre.excluded

import com.lorvarix.library.data.remote.genre.excluded.model.ExcludedGenresRequest
import com.lorvarix.library.data.remote.genre.excluded.model.ExcludedGenresResponse
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Because it extends ExcludedGenreRemoteApi, a Retrofit-created instance can be passed wherever
 * that API is expected.
 */
internal interface ExcludedGenreRemoteApiSpec : ExcludedGenreRemoteApi {

    @GET("users/{userId}/genres")
    override suspend fun getExcludedGenres(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long
    ): DataResponse<ExcludedGenresResponse>

    /**
     * The request is serialised as the PUT payload, and the reply is parsed into the same response
     * type as the GET.
     */
    @PUT("users/{userId}/genres")
    override suspend fun setExcludedGenres(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Body body: ExcludedGenresRequest
    ): DataResponse<ExcludedGenresResponse>
}
