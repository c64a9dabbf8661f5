/*
 * Fetches and deletes a user's recently viewed comics through RecentsRemoteApi, wrapping each call
 * in a cold Flow. Each flow first checks the token on the IO dispatcher. It then calls the API in
 * a map step and passes the result through the shared response checks before converting it.
 * getRecents turns each server comic into the core Comic model, while removeRecents emits the ids
 * it was given.
 */
package com.lorvarix.library.data.remote.comic.recent

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.isNotPublisherOrLabel
import com.lorvarix.library.data.core.comic.isPublisherOrLabel
import com.lorvarix.library.data.remote.comic.recent.model.RecentsRemoveRequest
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.utils.checkResponse
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import java.net.URLEncoder

internal class DefaultRecentsRemoteDataSource(
    private val api: RecentsRemoteApi
) : RecentsRemoteDataSource {

    override fun getRecents(
        token: AuthToken?,
        userId: Long,
        query: String,
        filter: String,
        sort: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>> {
        return flow {
            // Validates the token before the request is made.
            userToken(token)
            // The emitted value only triggers the downstream request. flowOn(Dispatchers.IO) moves
            // just this upstream block onto IO, not the map steps after it.
            emit(true)
        }
            .flowOn(Dispatchers.IO)
            .map {
                // A query that is blank after trimming goes out as null; otherwise it is
                // URL-encoded, so "  x men " becomes "x+men".
                val trimmed = query.trim()
                // The header is rebuilt here because the upstream step passes along only true, not
                // the token string.
                api.getRecents(
                    userToken(token),
                    userId,
                    if (trimmed.isEmpty()) null else URLEncoder.encode(trimmed, "utf-8"),
                    filter,
                    sort,
                    offset,
                    limit
                )
            }
            .checkResponsePagingData(offset, limit)
            .map { response ->
                PagingResponse(
                    response.code,
                    response.count,
                    response.data.map { comic ->
                        Comic(
                            id = comic.idLorvarixObject.toString(),
                            alias = comic.alias,
                            title = comic.title,
                            artists = comic.identities.map { it.name },
                            artistsExcludedPublishers = comic.identities.filter { it.role.isNotPublisherOrLabel() }.map { it.name },
                            publishers = comic.identities.filter { it.role.isPublisherOrLabel() }.map { it.name },
                            genre = comic.genres.firstOrNull().orEmpty(),
                            // Adult comics get an "a" suffix on their badges.
                            badges = if (comic.isAdult) {
                                // The suffix check ignores case, so "Na" or "NA" is kept as is,
                                // while "N" becomes "Na". This keeps the suffix from being
                                // doubled.
                                if (!comic.badges.endsWith("a", true)) {
                                    "${comic.badges}a"
                                } else {
                                    comic.badges
                                }
                            } else {
                                comic.badges
                            },
                            updatedAt = comic.updatedAt,
                            episodeLastViewedAt = comic.viewedAt,
                            isCompleted = comic.contentsState == "completed"
                        )
                    },
                    response.hasNext
                )
            }
    }

    /**
     * A null comicIds list reaches RecentsRemoveRequest as null. Null entries inside the list are
     * dropped from the request body.
     */
    override fun removeRecents(
        token: AuthToken?,
        userId: Long,
        comicIds: List<Long?>?
    ): Flow<List<Long?>?> {
        return flow {
            userToken(token)
            emit(true)
        }
            .flowOn(Dispatchers.IO)
            .map {
                // Only the ids are sent to the server, as strings.
                api.removeRecents(
                    userToken(token),
                    userId,
                    RecentsRemoveRequest(comicIds?.mapNotNull { id -> id?.toString() })
                )
            }
            .checkResponse()
            .map {
                // Emits the caller's original list, including any null ids left out of the
                // request. It does this only for responses that checkResponse passes through.
                comicIds
            }
    }

    /**
     * The bearer header of a signed-in user; a guest or missing token throws
     * HttpError.Unauthorized.
     */
    private fun userToken(token: AuthToken?): String {
        // The token!! below depends on checkGuest throwing when given true. That case covers a
        // null token.
        HttpError.checkGuest(token == null || token.isClient)
        return token!!.bearerToken
    }

    companion object {

    }
}
