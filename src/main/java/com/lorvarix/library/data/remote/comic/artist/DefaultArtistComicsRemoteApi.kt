/*
 * Implements ArtistComicsRemoteApi by forwarding each call, with the same arguments, to the
 * Retrofit spec, which carries the HTTP annotations.
 */
package com.lorvarix.library.data.remote.comic.artist

import com.lorvarix.library.data.remote.comic.artist.model.ArtistComicResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

internal class DefaultArtistComicsRemoteApi(
    private val spec: ArtistComicsRemoteApiSpec
) : ArtistComicsRemoteApi {

    override suspend fun getArtistComics(
        token: String,
        artistId: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<ArtistComicResponse> =
        spec.getArtistComics(token, artistId, offset, limit)

    companion object
}
