/*
 * Defines the suspend call that fetches one raw page of an artist's comics, using a plain string
 * token.
 */
package com.lorvarix.library.data.remote.comic.artist

import com.lorvarix.library.data.remote.comic.artist.model.ArtistComicResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

internal interface ArtistComicsRemoteApi {

    suspend fun getArtistComics(
        token: String,
        artistId: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<ArtistComicResponse>

}
