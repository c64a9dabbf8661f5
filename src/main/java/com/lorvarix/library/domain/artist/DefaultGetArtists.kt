/*
 * Fetches a page of artists through ArtistsRepository.fetchArtistsList and runs that flow on the
 * IO dispatcher.
 */
package com.lorvarix.library.domain.artist

import com.lorvarix.library.data.artist.ArtistsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetArtists(
    private val repository: ArtistsRepository
) : GetArtists {
    /**
     * A null artistId is not filtered here; the repository receives it exactly as given.
     */
    override fun getArtists(
        token: AuthToken?,
        artistId: String?,
        offset: Int,
        limit: Int
    ): Flow<*> = repository
        .fetchArtistsList(token, artistId, offset, limit)
        .flowOn(Dispatchers.IO)

    companion object
}
