package com.lorvarix.library.domain.comic.artist

import com.lorvarix.library.data.comic.artist.ArtistComicsRepository
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetArtistComics(
    private val repository: ArtistComicsRepository
) : GetArtistComics {

    override fun getArtistComics(
        token: AuthToken,
        artistId: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>> {
        // Arguments reach the repository unchanged, with no check on offset or limit; its work
        // then runs on Dispatchers.IO.
        return repository.getArtistComics(token, artistId, offset, limit).flowOn(Dispatchers.IO)
    }

    companion object
}
