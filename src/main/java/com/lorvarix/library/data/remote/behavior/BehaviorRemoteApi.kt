/*
 * Declares the suspend contract for reporting that an episode was viewed; the reply is a wrapped
 * response with no payload.
 */
package com.lorvarix.library.data.remote.behavior

import com.lorvarix.library.data.remote.response.DataResponse

interface BehaviorRemoteApi {

    suspend fun setViewEpisode(
        token: String,
        locale: String,
        contentId: String,
        purchased: Boolean,
        episodeId: String
    ): DataResponse<Unit>

}
