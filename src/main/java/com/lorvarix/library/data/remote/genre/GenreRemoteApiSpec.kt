package com.lorvarix.library.data.remote.genre

import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.remote.response.DataResponse

import retrofit2.http.GET

internal interface GenreRemoteApiSpec : GenreRemoteApi {

    /**
     * The query parameters are fixed in the path, so every call requests the same filtered genre
     * list.
     */
    @GET("genres/filtered?adult_kind=all&filter=all")
    override suspend fun getGenres(): DataResponse<List<Genre>>
}
