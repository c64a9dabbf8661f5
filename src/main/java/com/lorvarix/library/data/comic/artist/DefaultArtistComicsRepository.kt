/*
 * Implements ArtistComicsRepository by passing every request straight to the remote data source
 * and changing only the dispatcher its upstream runs on.
 */
package com.lorvarix.library.data.comic.artist

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.comic.artist.ArtistComicsRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultArtistComicsRepository(
    private val remote: ArtistComicsRemoteDataSource
) : ArtistComicsRepository {

    /**
     * Moves the remote flow to Dispatchers.Default (the remote source uses another dispatcher).
     */
    override fun getArtistComics(
        token: AuthToken,
        artistId: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>> =
        remote.getArtistComics(token, artistId, offset, limit).flowOn(Dispatchers.Default)

    companion object
}
