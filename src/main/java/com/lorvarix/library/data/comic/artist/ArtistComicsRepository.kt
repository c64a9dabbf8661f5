/*
 * Declares the contract for loading one page of an artist's comics as a flow, given a token,
 * offset and limit.
 */
package com.lorvarix.library.data.comic.artist

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow

interface ArtistComicsRepository {

    fun getArtistComics(token: AuthToken, artistId: String, offset: Int, limit: Int): Flow<PagingResponse<Comic>>

}
