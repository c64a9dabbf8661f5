/*
 * Turns the excluded-genre API into cold flows of genre id strings. Each call runs the request on
 * the IO dispatcher, passes the response through checkResponseData, then maps the response's
 * excludes to their ids.
 */
package com.lorvarix.library.data.remote.genre.excluded

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.genre.excluded.model.ExcludedGenresRequest
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultExcludedGenreRemoteDataSource(
    private val api: ExcludedGenreRemoteApi
) : ExcludedGenreRemoteDataSource {

    companion object;

    override fun getExcludedGenreIds(token: AuthToken, userId: Long): Flow<List<String>> {
        // When token.isClient is true, no request is sent and the flow emits a single empty list.
        if (token.isClient) return flow<List<String>> {
            emit(emptyList())
        }.flowOn(Dispatchers.IO)

        // The API call runs only when the returned flow is collected, and runs again on each new
        // collection.
        val response = flow {
            emit(api.getExcludedGenres(token.bearerToken, userId))
        }.flowOn(Dispatchers.IO)

        return response.checkResponseData()
            .map {
                // A null excludes gives an empty list; excludes with ids "a" and "b" gives ["a",
                // "b"].
                it.excludes?.map { genre ->
                    genre.id
                } ?: emptyList()
            }
    }

    override fun setExcludedGenreIds(
        token: AuthToken,
        userId: Long,
        excludedGenreIds: List<String>
    ): Flow<List<String>> {
        // The getter checks isClient but this method does not. The body carries the full id list,
        // and the emitted ids are the ones in the server's reply.
        val response = flow {
            emit(api.setExcludedGenres(
                token.bearerToken, userId, ExcludedGenresRequest(excludedGenreIds)
            ))
        }.flowOn(Dispatchers.IO)

        return response.checkResponseData()
            .map {
                it.excludes?.map { genre ->
                    genre.id
                } ?: emptyList()
            }
    }
}
