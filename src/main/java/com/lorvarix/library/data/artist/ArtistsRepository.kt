package com.lorvarix.library.data.artist

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.artist.Artist
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow

/**
 * Artists and their comics, paged, from the server only.
 */
interface ArtistsRepository {

    /**
     * The comics of one artist.
     */
    fun fetchArtists(token: AuthToken?, artistId: String, offset: Int, limit: Int): Flow<PagingResponse<Comic>>

    /**
     * The artists of one role.
     */
    fun fetchArtistsList(token: AuthToken?, role: String?, offset: Int, limit: Int): Flow<PagingResponse<Artist>>
}
