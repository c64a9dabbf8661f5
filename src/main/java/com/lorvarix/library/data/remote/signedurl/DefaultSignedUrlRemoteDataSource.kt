/*
 * Fetches signed URL queries as a cold flow: each collection makes one API call on the IO
 * dispatcher, emits the response, and passes it through checkResponseData to yield the declared
 * Flow<SignedUrlQuery>.
 */
package com.lorvarix.library.data.remote.signedurl

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.signedurl.SignedUrlQuery
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultSignedUrlRemoteDataSource(private val api: SignedUrlRemoteApi) : SignedUrlRemoteDataSource {

    override fun getSignedUrlQueries(
        token: AuthToken,
        contentId: Long,
        episodeId: Long,
        purchased: Boolean,
        query: Long,
        firstCheckType: String
    ): Flow<SignedUrlQuery> = flow {
        // Only a user token produces a bearer header; any other token yields null, which the spec
        // omits from the request.
        val authHeader = token.takeIf { it.isUser }?.bearerToken
        // The query argument is passed in the API's imageSize position.
        val response = api.getSignedUrlQueries(authHeader, contentId, episodeId, purchased, query, firstCheckType)
        emit(response)
    }.flowOn(Dispatchers.IO).checkResponseData()

    companion object
}
