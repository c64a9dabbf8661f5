/*
 * Fetches a page of an artist's comics by delegating to ArtistsRepository.fetchArtists with the
 * token, artist id, offset and limit, and runs that flow on the IO dispatcher.
 */
package com.lorvarix.library.domain.artist

import com.lorvarix.library.data.artist.ArtistsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetArtistComics(
    private val repository: ArtistsRepository
) : GetArtistComics {
    /**
     * Because the return type is Flow<*>, collectors receive elements typed Any? and must cast
     * them.
     */
    override fun getArtistComics(
        token: AuthToken?,
        artistId: String,
        offset: Int,
        limit: Int
    ): Flow<*> = repository
        .fetchArtists(token, artistId, offset, limit)
        .flowOn(Dispatchers.IO)

    companion object
}
