/*
 * Defines the remote source that returns an artist's comics page as a flow of domain
 * PagingResponse values rather than raw server responses.
 */
package com.lorvarix.library.data.remote.comic.artist

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow

interface ArtistComicsRemoteDataSource {

    fun getArtistComics(
        token: AuthToken,
        artistId: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>>

}
