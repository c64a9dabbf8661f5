/*
 * Fetches a page of an artist's comics from ArtistComicsRemoteApi and converts it into a
 * PagingResponse of Comic. The request runs inside a cold flow, so each collection makes a new
 * network call. The result then passes through e.B, then checkResponsePagingData with the
 * requested offset and limit, and then a map that keeps offset, limit and hasNext from the server
 * page.
 */
package com.lorvarix.library.data.remote.comic.artist

import ag.e
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.isAuthor
import com.lorvarix.library.data.core.comic.isIllustrator
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import fw.u_2
import hz.m0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class DefaultArtistComicsRemoteDataSource(
    private val api: ArtistComicsRemoteApi
): ArtistComicsRemoteDataSource {

    override fun getArtistComics(
        token: AuthToken,
        artistId: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>> =
        flow { emit(api.getArtistComics(token.toAuthorization(), artistId, offset, limit)) }
            .let { e.B(it, m0_2.b) }
            .checkResponsePagingData(offset, limit)
            .map { value ->
                PagingResponse(
                    offset = value.offset,
                    limit = value.limit,
                    items = value.items.map {
                        // Only the requested artist's credits are kept on each comic
                        val artistComics = it.artists.filter { artist -> artist.id == artistId }
                        // artists lists every matching credit whatever its role, while authors and
                        // illustrators keep only matching credits with those roles. For example,
                        // with artistId 7 and credits (7, author) and (9, illustrator), artists
                        // and authors hold the name of 7 and illustrators is empty. A comic with
                        // no matching credit is still kept, with all three lists empty.
                        Comic(
                            id = it.id,
                            alias = it.alias,
                            title = it.title,
                            artists = artistComics.map { a -> a.name },
                            authors = artistComics.filter { a -> a.role.isAuthor }
                                .map { a -> a.name },
                            illustrators = artistComics.filter { a -> a.role.isIllustrator }
                                .map { a -> a.name },
                            genres = u_2.H0(it.genres),
                            badges = it.badges,
                            updatedAt = it.updatedAt,
                            synopsis = it.synopsis,
                            firstEpisodeName = it.firstEpisodeName
                        )
                    },
                    hasNext = value.hasNext
                )
            }

    companion object
}
