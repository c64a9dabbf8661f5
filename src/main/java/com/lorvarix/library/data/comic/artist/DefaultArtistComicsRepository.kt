package com.lorvarix.library.data.comic.artist

import ag.e
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.comic.artist.ArtistComicsRemoteDataSource
import hz.m0_2
import kotlinx.coroutines.flow.Flow

internal class DefaultArtistComicsRepository(
    private val remote: ArtistComicsRemoteDataSource
) : ArtistComicsRepository {

    /**
     * Wraps the remote flow with e.B and m0_2.a. The remote source applies e.B with m0_2.b.
     */
    override fun getArtistComics(
        token: AuthToken,
        artistId: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>> =
        e.B(remote.getArtistComics(token, artistId, offset, limit), m0_2.a)

    companion object
}
