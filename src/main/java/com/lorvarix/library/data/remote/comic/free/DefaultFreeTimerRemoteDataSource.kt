/*
 * Wraps each free-timer API call in a cold flow that emits one value, runs it on the IO
 * dispatcher, and hands it to MappedFlow with an integer argument. No request is sent until the
 * returned flow is collected, and each collection repeats the request. Calls that carry a token
 * pass the AuthToken's bearerToken string, which the API sends as the Authorization header.
 */
package com.lorvarix.library.data.remote.comic.free

import app.error2.MappedFlow
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultFreeTimerRemoteDataSource(
    private val api: FreeTimerRemoteApi
) : FreeTimerRemoteDataSource {

    override fun getUserFreeTimers(
        token: AuthToken,
        locale: String,
        alias: String,
        lorvarixObjectType: String
    ): MappedFlow = MappedFlow(
        flow {
            // The flow emits exactly one DataResponse. If the request throws, the flow ends with
            // that exception and emits nothing.
            emit(
                api.getUserFreeTimersByAlias(
                    token = token.bearerToken,
                    locale = locale,
                    alias = alias,
                    lorvarixObjectType = lorvarixObjectType
                )
            )
        }.flowOn(Dispatchers.IO),
        1
    )

    override fun getComicFreeTimer(
        locale: String,
        comicAlias: String,
        lorvarixObjectType: String
    ): MappedFlow = MappedFlow(
        flow {
            // Unlike the two user calls, this fetch sends no token.
            emit(
                api.getComicFreeTimerByAlias(
                    locale = locale,
                    alias = comicAlias,
                    lorvarixObjectType = lorvarixObjectType
                )
            )
        }.flowOn(Dispatchers.IO),
        0
    )

    override fun setUserFreeTimer(
        token: AuthToken,
        comicId: String,
        episodeId: String
    ): MappedFlow = MappedFlow(
        flow {
            emit(
                api.setUserFreeTimer(
                    token = token.bearerToken,
                    contentId = comicId,
                    episodeId = episodeId
                )
            )
        }.flowOn(Dispatchers.IO),
        0
    )

    companion object
}
