/*
 * Implements the behavior API by passing each call unchanged to the Retrofit spec. Callers then
 * depend on the plain interface rather than on Retrofit annotations.
 */
package com.lorvarix.library.data.remote.behavior

import com.lorvarix.library.data.remote.response.DataResponse

class DefaultBehaviorRemoteApi(private val spec: BehaviorRemoteApiSpec) : BehaviorRemoteApi {

    override suspend fun setViewEpisode(
        token: String,
        locale: String,
        contentId: String,
        purchased: Boolean,
        episodeId: String
    ): DataResponse<Unit> = spec.setViewEpisode(token, locale, contentId, purchased, episodeId)


    companion object

}
