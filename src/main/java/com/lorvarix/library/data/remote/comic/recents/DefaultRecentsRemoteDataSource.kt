/*
 * Fetches a user's recently viewed comics from a remote API as Comic pages, and removes comics
 * from that list. Each method builds a cold flow that first emits the result of
 * HttpError.throwHttpErrorForUser for the token on Dispatchers.IO, then maps that emission into
 * the API call, so nothing runs until collection. getRecents passes its flow, offset and limit to
 * b.s, then converts every page.
 */
package com.lorvarix.library.data.remote.comic.recents

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.error.HttpError
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.comic.recents.model.RecentsRemoveRequest
import d.i.b.f.b.b
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultRecentsRemoteDataSource(private val api: RecentsRemoteApi) : RecentsRemoteDataSource {

    companion object;

    override fun getRecents(token: AuthToken, userId: Long, filter: String, sort: String, offset: Int, limit: Int): Flow<PagingResponse<Comic>> {

        val response = b.s(flow {

            emit(HttpError.throwHttpErrorForUser(token.isClient))

        }.flowOn(Dispatchers.IO).map {

            api.getRecents(token.token, userId, filter, sort, offset, limit)

        }, offset, limit)

        return response.map { response ->

            val data = response.data.map { comic ->

                val badges = run {

                    var result = comic.badges

                    // Adult comics get an "a" badge suffix when it is not already there.
                    if (comic.isAdult && !result.endsWith("a", true)) {

                        // The suffix check ignores case, so badges "nA" stay unchanged while "n"
                        // becomes "na".
                        result += "a"

                    }

                    result

                }

                // Genres are joined with ", " (["Action","Drama"] gives "Action, Drama"), climax
                // is true only for exactly "completed", updatedAt takes viewedAt and
                // contentUpdatedAt takes the remote updatedAt.
                Comic(
                        id = comic.idLorvarixObject.toString(),
                        alias = comic.alias,
                        title = comic.title,
                        authors = comic.identities.map { it.name },
                        genres = comic.genres.joinToString(),
                        badges = badges,
                        climax = comic.contentsState == "completed",
                        updatedAt = comic.viewedAt,
                        contentUpdatedAt = comic.updatedAt
                )
            }

            PagingResponse(response.code, response.count(), data, response.hasNext)
        }
    }

    override fun removeRecents(token: AuthToken, userId: Long, comics: List<Comic>): Flow<List<Comic>> {

        val response = flow {

            emit(HttpError.throwHttpErrorForUser(token.isClient))

        }.flowOn(Dispatchers.IO).map {

            // Only the ids of the given comics go into the request body.
            api.removeRecents(token.token, userId, RecentsRemoveRequest(
                    comics = comics.map { it.id }
            ))

        }

        // The API result is dropped; once the call returns, the flow emits the same comics list
        // that was passed in.
        return response.map { comics }
    }
}
