/*
 * Binds the suggested-comics call to Retrofit as an HTTP GET. The comic id fills the path, the
 * token is sent as the Authorization header, and each map entry becomes a query parameter.
 */
package com.lorvarix.library.data.remote.comic.suggested

import com.lorvarix.library.data.remote.comic.suggested.model.SuggestedComicResponse

import java.util.HashMap

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ComicSuggestedRemoteApiSpec : ComicSuggestedRemoteApi {

    @GET("recommendations/{comicId}/relations")
    override suspend fun getSuggestedComics(
        @Header("Authorization") token: String,
        @Path("comicId") comicId: String,
        @QueryMap params: HashMap<String, String>
    ): SuggestedComicResponse
}
