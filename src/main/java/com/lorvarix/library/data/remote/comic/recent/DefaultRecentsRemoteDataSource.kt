package com.lorvarix.library.data.remote.comic.recent

import com.applovin.exoplayer2.common.AuthTokenChecks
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

/**
 * Maps remote recents responses into core Comic models and wraps removal calls.
 */
internal class DefaultRecentsRemoteDataSource(
    private val api: RecentsRemoteApi
) : RecentsRemoteDataSource {

    override fun getRecents(
        token: AuthToken,
        userId: Long,
        query: String,
        filter: String,
        sort: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>> {
        return flow {
            // Validates the token before the request is made.
            AuthTokenChecks.checkAuthToken(token, HttpError.Companion)
            // The emitted value is ignored. It only starts the request chain, and only after the
            // token check has not thrown.
            emit(true)
        }
            .flowOn(Dispatchers.IO)
            .map {
                // A blank or whitespace-only query goes out as null; otherwise it is trimmed and
                // URL-encoded as UTF-8, so " a b " is sent as "a+b".
                val trimmed = query.trim()
                api.getRecents(
                    token.value,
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
                    response.data.map { comic ->
                        Comic(
                            id = comic.idLorvarixObject.toString(),
                            alias = comic.alias,
                            title = comic.title,
                            artists = comic.identities.map { it.name },
                            artistsExcludedPublishers = comic.identities.filter { it.role.isNotPublisherOrLabel() }.map { it.name },
                            publishers = comic.identities.filter { it.role.isPublisherOrLabel() }.map { it.name },
                            genres = comic.genres.firstOrNull(),
                            // Adult comics get an "a" suffix on their badges.
                            badges = if (comic.isAdult) {
                                // The check ignores case, so "A" and "a" both count as an existing
                                // suffix: "e" becomes "ea", while "eA" is left as it is.
                                if (!comic.badges.endsWith("a", true)) {
                                    "${comic.badges}a"
                                } else {
                                    comic.badges
                                }
                            } else {
                                comic.badges
                            },
                            updatedAt = comic.updatedAt,
                            viewedAt = comic.viewedAt,
                            isFinished = comic.contentsState?.equals("completed") == true
                        )
                    },
                    response.hasNext,
                    response.offset,
                    response.limit
                )
            }
    }

    override fun removeRecents(
        token: AuthToken,
        userId: Long,
        comics: List<Comic>
    ): Flow<List<Comic>> {
        return flow {
            AuthTokenChecks.checkAuthToken(token, HttpError.Companion)
            emit(true)
        }
            .flowOn(Dispatchers.IO)
            .map {
                // Only the ids of the given comics are sent to the server.
                api.removeRecents(
                    token.value,
                    userId,
                    RecentsRemoveRequest(comics.map { it.id })
                )
            }
            .checkResponse()
            .map {
                // Once the response check passes, the caller gets back the same list it asked to
                // remove, not data from the server.
                comics
            }
    }

    companion object {

    }
}
