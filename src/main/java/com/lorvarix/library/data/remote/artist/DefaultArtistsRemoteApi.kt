/*
 * Forwards each ArtistsRemoteApi call unchanged to the injected Retrofit spec, with no mapping,
 * retry or error handling of its own. Arguments keep the spec's order, so the token must already
 * hold any scheme prefix the server expects.
 */
package com.lorvarix.library.data.remote.artist

import com.lorvarix.library.data.remote.artist.model.ArtistComicResponse
import com.lorvarix.library.data.remote.artist.model.ArtistResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

internal class DefaultArtistsRemoteApi(
    private val spec: ArtistsRemoteApiSpec
) : ArtistsRemoteApi {

    override suspend fun getArtistComics(
        token: String,
        artistId: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<ArtistComicResponse> =
        spec.getArtistComics(token, artistId, offset, limit)

    override suspend fun getArtists(
        token: String,
        role: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<ArtistResponse> =
        spec.getArtists(token, role, offset, limit)

    companion object
}
