package com.lorvarix.library.domain.artist

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetArtistComics {
    /**
     * Emits the artist's comics. artistId is required here, unlike in GetArtists.
     */
    fun getArtistComics(
        token: AuthToken?,
        artistId: String,
        offset: Int,
        limit: Int
    ): Flow<*>
}
