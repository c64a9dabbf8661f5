/*
 * Turns the suggested-comics request into a Flow. On each collection it builds the query
 * parameters, makes one network call on the IO dispatcher, and emits the response data as a list,
 * which is empty when the data is absent.
 */
package com.lorvarix.library.data.remote.comic.suggested

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.SuggestedComic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultComicSuggestedRemoteDataSource(
    private val api: ComicSuggestedRemoteApi
) : ComicSuggestedRemoteDataSource {

    override fun getSuggestedComics(
        token: AuthToken,
        comicId: String,
        userId: Long,
        allowAdult: Boolean,
        limit: Int
    ): Flow<List<SuggestedComic>> = flow {
        // Every value is sent as a string. For example, allowAdult=false and limit=20 become
        // adult=false and count=20.
        val params = hashMapOf<String, String>().apply {
            put("adult", allowAdult.toString())
            put("count", limit.toString())
            put("meta", "true")
            // A negative user id means no signed-in user
            if (0 <= userId) {
                put("userId", userId.toString())
            }
        }
        emit(api.getSuggestedComics(token.bearerToken, comicId, params))
    }.flowOn(Dispatchers.IO).map {
        // A null data field yields an empty list rather than null, so collectors never receive
        // null.
        it.data ?: emptyList()
    }

    companion object
}
