/*
 * Fetches one page of recent comics for a menu authority and order, and converts the server items
 * into domain Comic objects. A cold flow first runs the adult-content check and then maps its
 * single emission to the suspend API call. Because of that order, nothing is requested until the
 * flow is collected, and an exception from the check ends the flow before any network call. The
 * paging result is then validated with the same offset and limit before each item is mapped.
 */
package com.lorvarix.library.data.remote.book.recent.comic

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import com.lorvarix.library.data.core.comic.isNotPublisherOrLabel
import com.lorvarix.library.data.core.comic.isPublisherOrLabel
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultRecentBooksComicRemoteDataSource(
    private val api: RecentBooksComicRemoteApi,
) : RecentBooksComicRemoteDataSource {

    override fun getRecentBooksComicPaging(
        token: AuthToken,
        userAdult: Boolean,
        authority: RecentBooksPreference.Authority,
        order: RecentBooksComicOrder,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>> {

        val responseFlow = flow {
            // Arguments are the authority's adult flag, whether the token is a client token, the
            // user's adult flag, and a fixed false.
            HttpError.checkAdultResource(authority.adult, token.isClient, userAdult, false)
            // The emitted value is ignored; it only triggers the map step that calls the API.
            emit(true)
        }
            .map { api.getRecentBooksComicPaging(token.bearerToken, authority.value, order.value, offset, limit) }

        // flowOn moves the check and the request onto the IO dispatcher, while
        // checkResponsePagingData and this mapping run in the collector's context.
        return responseFlow.flowOn(Dispatchers.IO).checkResponsePagingData(offset, limit).map { dto ->

            PagingResponse(
                code = dto.code,
                count = dto.count,
                data = dto.data.map {
                    // artists keeps every name, artistsExcludedPublishers keeps names whose role
                    // is not publisher or label, and publishers keeps those whose role is. genre
                    // falls back to an empty string when there are no genres. isCompleted is true
                    // only for the exact state "completed".
                    Comic(
                        id = it.id,
                        alias = it.alias,
                        title = it.title,
                        artists = it.artists.map { artist -> artist.name },
                        artistsExcludedPublishers = it.artists.filter { artist -> artist.role.isNotPublisherOrLabel() }.map { artist -> artist.name },
                        publishers = it.artists.filter { artist -> artist.role.isPublisherOrLabel() }.map { artist -> artist.name },
                        genre = it.genres.firstOrNull().orEmpty(),
                        badges = it.badges,
                        updatedAt = it.updatedAt,
                        isCompleted = it.contentsState == "completed"
                    )
                },
                hasNext = dto.hasNext
            )
        }
    }

    companion object
}
