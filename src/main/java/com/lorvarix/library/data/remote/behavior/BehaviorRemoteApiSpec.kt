/*
 * Binds the episode-view report to a Retrofit GET request on behaviors/view/comic_episode. Token
 * and locale go in headers and the other arguments in query parameters.
 */
package com.lorvarix.library.data.remote.behavior

import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface BehaviorRemoteApiSpec : BehaviorRemoteApi {

    /**
     * The episodeId is sent under the query name subContentId. The purchased flag is written as
     * text, for example purchased=true.
     */
    @GET("behaviors/view/comic_episode")
    override suspend fun setViewEpisode(
        @Header("Authorization") token: String,
        @Header("X-LZ-Locale") locale: String,
        @Query("contentId") contentId: String,
        @Query("purchased") purchased: Boolean,
        @Query("subContentId") episodeId: String
    ): DataResponse<Unit>

}
