/*
 * Pages an artist's comics and a role's artists straight from the remote source: the token goes
 * through authorized, and the upstream work runs on the IO dispatcher.
 */
package com.lorvarix.library.data.artist

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.artist.Artist
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.artist.ArtistsRemoteDataSource
import com.lorvarix.library.data.remote.utils.authorized
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Every call goes to the remote source; nothing is cached. A missing token fails as a guest's
 * request would.
 */
internal class DefaultArtistsRepository(
    private val remote: ArtistsRemoteDataSource
) : ArtistsRepository {

    /**
     * offset and limit reach the remote source unchanged; flowOn moves only the upstream to IO, so
     * collectors keep their own context.
     */
    override fun fetchArtists(token: AuthToken?, artistId: String, offset: Int, limit: Int): Flow<PagingResponse<Comic>> =
        authorized(token) { remote.getArtistComics(it, artistId, offset, limit) }
            .flowOn(Dispatchers.IO)

    /**
     * A null role is sent to the remote source as an empty string.
     */
    override fun fetchArtistsList(token: AuthToken?, role: String?, offset: Int, limit: Int): Flow<PagingResponse<Artist>> =
        authorized(token) { remote.getArtists(it, role.orEmpty(), offset, limit) }
            .flowOn(Dispatchers.IO)

    companion object
}
