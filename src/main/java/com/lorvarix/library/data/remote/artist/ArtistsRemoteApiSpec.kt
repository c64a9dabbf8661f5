/*
 * Retrofit binding of ArtistsRemoteApi in which each override becomes an HTTP GET. The token
 * string is sent verbatim as the Authorization header, the id or role fills a path segment, and
 * offset and limit go as query parameters.
 */
package com.lorvarix.library.data.remote.artist

import com.lorvarix.library.data.remote.artist.model.ArtistComicResponse
import com.lorvarix.library.data.remote.artist.model.ArtistResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface ArtistsRemoteApiSpec : ArtistsRemoteApi {

    /**
     * The artistId is placed in the path and is URL-encoded by Retrofit's default.
     */
    @GET("contents/artists/{artistId}")
    override suspend fun getArtistComics(
        @Header("Authorization") token: String,
        @Path("artistId") artistId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<ArtistComicResponse>

    /**
     * The role selects the endpoint path segment, so each role is fetched by a separate request.
     */
    @GET("advanced-search/ownership/{role}")
    override suspend fun getArtists(
        @Header("Authorization") token: String,
        @Path("role") role: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<ArtistResponse>
}
