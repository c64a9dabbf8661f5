/*
 * Declares three free-timer remote calls: two reads looked up by content alias and one write keyed
 * by content and episode ids. Each suspends and returns its payload inside a DataResponse, and
 * only the two user-specific calls take a token string.
 */
package com.lorvarix.library.data.remote.comic.free

import com.lorvarix.api.common.model.ComicFreeTimer
import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.library.data.remote.response.DataResponse

interface FreeTimerRemoteApi {
    suspend fun getUserFreeTimersByAlias(
        token: String,
        locale: String,
        alias: String,
        lorvarixObjectType: String
    ): DataResponse<List<UserFreeTimer>>

    suspend fun getComicFreeTimerByAlias(
        locale: String,
        alias: String,
        lorvarixObjectType: String
    ): DataResponse<ComicFreeTimer>

    suspend fun setUserFreeTimer(
        token: String,
        contentId: String,
        episodeId: String
    ): DataResponse<UserFreeTimer>
}
