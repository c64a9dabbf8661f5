/*
 * Turns raw paged artist responses into domain PagingResponse values. Each method wraps one api
 * call in a flow that emits once, runs it through checkResponsePagingData with the same offset and
 * limit, and maps the items to Comic or Artist, copying hasNext, code and count. It then moves the
 * upstream work to Dispatchers.IO. Nothing is requested until the Flow is collected, and each
 * collection repeats the call using the AuthToken's bearerToken.
 */
package com.lorvarix.library.data.remote.artist

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.artist.Artist
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.isNotPublisherOrLabel
import com.lorvarix.library.data.core.comic.isPublisherOrLabel
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Keeps no cache, so concurrent or repeated collections send independent requests.
 */
internal class DefaultArtistsRemoteDataSource(
    private val api: ArtistsRemoteApi
) : ArtistsRemoteDataSource {

    /**
     * The item's updatedAt fills both updatedAt and episodeLastPublishedAt, and firstEpisodeName
     * becomes firstEpisodeAlias.
     */
    override fun getArtistComics(
        token: AuthToken,
        artistId: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>> =
        flow { emit(api.getArtistComics(token.bearerToken, artistId, offset, limit)) }
            .checkResponsePagingData(offset, limit)
            .map { paging ->
                PagingResponse(
                    data = paging.data.map { response ->
                        val artists = response.artists.filter { artist -> artist.id == artistId }
                        // Only entries whose id equals artistId survive, with duplicates kept.
                        // Given (A, r1), (A, r2), (B, r1), where r1 passes isNotPublisherOrLabel
                        // and r2 passes isPublisherOrLabel, and artistId A, artistNames is [A, A],
                        // the non-publisher list [A] and publishers [A]; B is dropped.
                        val artistNames = artists.map { it.name }
                        val artistWithOutPublisherNames =
                            artists.filter { it.role.isNotPublisherOrLabel() }.map { it.name }
                        val publisherNames = artists.filter { it.role.isPublisherOrLabel() }.map { it.name }
                        // Genre is the first listed genre, or empty when the response has none.
                        Comic(
                            id = response.id,
                            alias = response.alias,
                            title = response.title,
                            artists = artistNames,
                            artistsExcludedPublishers = artistWithOutPublisherNames,
                            publishers = publisherNames,
                            genre = response.genres.firstOrNull().orEmpty(),
                            badges = response.badges,
                            updatedAt = response.updatedAt,
                            episodeLastPublishedAt = response.updatedAt,
                            synopsis = response.synopsis,
                            firstEpisodeAlias = response.firstEpisodeName
                        )
                    },
                    hasNext = paging.hasNext,
                    code = paging.code,
                    count = paging.count
                )
            }
            .flowOn(Dispatchers.IO)

    /**
     * The server key becomes the Artist id. A null type falls back to "writer" whatever role was
     * requested.
     */
    override fun getArtists(
        token: AuthToken,
        role: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Artist>> =
        flow { emit(api.getArtists(token.bearerToken, role, offset, limit)) }
            .checkResponsePagingData(offset, limit)
            .map { paging ->
                PagingResponse(
                    data = paging.data.map { response ->
                        Artist(
                            id = response.key,
                            name = response.name,
                            role = response.type ?: "writer"
                        )
                    },
                    hasNext = paging.hasNext,
                    code = paging.code,
                    count = paging.count
                )
            }.flowOn(Dispatchers.IO)

    companion object
}
