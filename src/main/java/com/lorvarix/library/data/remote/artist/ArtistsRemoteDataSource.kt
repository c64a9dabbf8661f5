/*
 * Domain-facing contract for the same two artist lookups, taking an AuthToken and returning a Flow
 * of PagingResponse holding Comic or Artist items.
 */
package com.lorvarix.library.data.remote.artist

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.artist.Artist
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow

internal interface ArtistsRemoteDataSource {

    fun getArtistComics(token: AuthToken, artistId: String, offset: Int, limit: Int): Flow<PagingResponse<Comic>>

    fun getArtists(token: AuthToken, role: String, offset: Int, limit: Int): Flow<PagingResponse<Artist>>
}
