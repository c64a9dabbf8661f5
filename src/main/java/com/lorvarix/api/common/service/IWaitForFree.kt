/*
 * Declares one POST to an episode's timer endpoint that returns the user's free timer.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.api.common.response.DataResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface IWaitForFree {

  /**
   * The Response wrapper exposes the status and headers, and non-2xx replies arrive as values
   * rather than as errors.
   */
  @POST("contents/{contentId}/episodes/{episodeId}/timer")
  fun fetchUserFreeTimerByContentIdAndEpisodeId(
    @Header("Authorization") token: String,
    @Path("contentId") contentId: String,
    @Path("episodeId") episodeId: String
  ): Single<Response<DataResponse<UserFreeTimer>>>

}
