package com.lorvarix.library.domain.comic.artist

import ag.e

import com.lorvarix.library.data.comic.artist.ArtistComicsRepository
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic

import hz.m0_2

import kz.f_2

class DefaultGetArtistComics(
    private val repository: ArtistComicsRepository
) : GetArtistComics {

    override fun getArtistComics(
        token: AuthToken?,
        artistId: String,
        offset: Int,
        limit: Int
    ): f_2<PagingResponse<Comic>> {
        // Arguments reach the repository unchanged, with no check on offset or limit; its result
        // then goes to e.B with m0_2.a.
        return e.B(repository.getArtistComics(token, artistId, offset, limit), m0_2.a)
    }

    companion object
}
