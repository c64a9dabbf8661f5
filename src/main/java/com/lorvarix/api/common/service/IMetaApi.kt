/*
 * Retrofit endpoints that return genre metadata as raw JSON inside a Single.
 */
package com.lorvarix.api.common.service

import com.google.gson.JsonElement
import com.lorvarix.api.common.response.DataResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface IMetaApi {

    @GET("meta/genres")
    fun getGenres(): Single<DataResponse<JsonElement>>

    /**
     * The contentType argument fills the path, so "movie" requests meta/genres/filtered/movie.
     */
    @GET("meta/genres/filtered/{contentType}")
    fun getGenres(
            @Path("contentType") contentType: String
    ): Single<DataResponse<JsonElement>>
}
