/*
 * Builds a cold flow that first checks adult-content access, then fetches one page of scheduled
 * comics from the API and converts each response item into a Comic. Nothing runs until the flow is
 * collected, and each collection repeats both the check and the request. Every artist name goes
 * into artists, and is also filtered by role into publishers or artistsExcludedPublishers. Genre
 * takes the first genre or an empty string, and isCompleted holds only when contentsState is
 * exactly "completed".
 */
package com.lorvarix.library.data.remote.series.recent.comic

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.isNotPublisherOrLabel
import com.lorvarix.library.data.core.comic.isPublisherOrLabel
import com.lorvarix.library.data.core.series.recent.ZaldaRoComicOrder
import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultZaldaRoComicRemoteDataSource(private val api: ZaldaRoComicRemoteApi)
    : ZaldaRoComicRemoteDataSource {

    override fun getZaldaRoComicPaging(
        token: AuthToken,
        userAdult: Boolean,
        authority: ZaldaRoPreference.Authority,
        order: ZaldaRoComicOrder,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>> {
        return flow {
            // Check access to adult content before the request is made
            HttpError.checkAdultResource(authority.adult, token.isClient, userAdult, false)
            // The emitted value is only a trigger for the request below; if the check throws,
            // nothing is emitted and no request is made.
            emit(true)
        }.map {
            // flowOn(Dispatchers.IO) moves only the upstream check and request onto the IO
            // dispatcher; checkResponsePagingData and the mapping run in the collector's context.
            api.getZaldaRoComicPaging(token.bearerToken, authority.value, order.value, offset, limit)
        }.flowOn(Dispatchers.IO).checkResponsePagingData(offset, limit).map { response ->
            response.data.map { comic ->
                Comic(
                    id = comic.id,
                    alias = comic.alias,
                    title = comic.title,
                    artists = comic.artists.map { it.name },
                    artistsExcludedPublishers = comic.artists.filter { it.role.isNotPublisherOrLabel() }.map { it.name },
                    publishers = comic.artists.filter { it.role.isPublisherOrLabel() }.map { it.name },
                    genre = comic.genres.firstOrNull().orEmpty(),
                    badges = comic.badges,
                    updatedAt = comic.updatedAt,
                    isCompleted = comic.contentsState == "completed"
                )
            }.let {
                // The server's code and count are kept as they are, while the data is replaced by
                // the mapped comics.
                PagingResponse(response.code, response.count, it, false)
            }
        }
    }

    companion object
}
