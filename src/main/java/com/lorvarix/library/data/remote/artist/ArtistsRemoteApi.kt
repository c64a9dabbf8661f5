/*
 * Suspending contract for two paged artist lookups, each taking a raw token string plus offset and
 * limit and returning a PagingServerResponse of server models.
 */
package com.lorvarix.library.data.remote.artist

import com.lorvarix.library.data.remote.artist.model.ArtistComicResponse
import com.lorvarix.library.data.remote.artist.model.ArtistResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface ArtistsRemoteApi {

    suspend fun getArtistComics(token: String, artistId: String, offset: Int, limit: Int): PagingServerResponse<ArtistComicResponse>

    suspend fun getArtists(token: String, role: String, offset: Int, limit: Int): PagingServerResponse<ArtistResponse>
}
