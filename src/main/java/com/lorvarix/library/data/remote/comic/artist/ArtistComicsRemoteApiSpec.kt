/*
 * Binds the API contract to a Retrofit GET on contents/artists/{artistId}, sending the token as
 * the Authorization header and offset and limit as query parameters.
 */
package com.lorvarix.library.data.remote.comic.artist

import com.lorvarix.library.data.remote.comic.artist.model.ArtistComicResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ArtistComicsRemoteApiSpec : ArtistComicsRemoteApi {

    /**
     * Retrofit substitutes artistId into the path, URL-encoding it.
     */
    @GET("contents/artists/{artistId}")
    override suspend fun getArtistComics(
        @Header("Authorization") token: String,
        @Path("artistId") artistId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<ArtistComicResponse>

}
