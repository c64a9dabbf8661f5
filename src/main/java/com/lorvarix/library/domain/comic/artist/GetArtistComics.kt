package com.lorvarix.library.domain.comic.artist

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic

import kotlinx.coroutines.flow.Flow

/**
 * DefaultGetArtistComics passes offset and limit to the repository unchecked.
 */
interface GetArtistComics {

    /**
     * Retrieves comics by artist
     */
    fun getArtistComics(
        token: AuthToken,
        artistId: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>>
}
