/*
 * Implements FreeTimerRemoteApi by passing each call, with its arguments unchanged, to the
 * injected spec. Its result is whatever the spec returns, and any exception the spec throws
 * reaches the caller as is.
 */
package com.lorvarix.library.data.remote.comic.free

import com.lorvarix.api.common.model.ComicFreeTimer
import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.library.data.remote.response.DataResponse

/**
 * The spec is itself a FreeTimerRemoteApi, so this class adds no behaviour beyond the delegation.
 */
class DefaultFreeTimerRemoteApi(
    private val spec: FreeTimerRemoteApiSpec
) : FreeTimerRemoteApi {

    override suspend fun getComicFreeTimerByAlias(
        locale: String,
        alias: String,
        lorvarixObjectType: String
    ): DataResponse<ComicFreeTimer> =
        spec.getComicFreeTimerByAlias(locale, alias, lorvarixObjectType)

    override suspend fun getUserFreeTimersByAlias(
        token: String,
        locale: String,
        alias: String,
        lorvarixObjectType: String
    ): DataResponse<List<UserFreeTimer>> =
        spec.getUserFreeTimersByAlias(token, locale, alias, lorvarixObjectType)

    override suspend fun setUserFreeTimer(
        token: String,
        contentId: String,
        episodeId: String
    ): DataResponse<UserFreeTimer> =
        spec.setUserFreeTimer(token, contentId, episodeId)

    companion object

}
