/*
 * Retrofit binds this interface to HTTP endpoints, and DefaultFreeTimerRemoteApi calls it through
 * the FreeTimerRemoteApi type. The annotations map each parameter to a header, path segment or
 * query value. Relative paths resolve against the base URL of the Retrofit instance that creates
 * it.
 */
package com.lorvarix.library.data.remote.comic.free

import com.lorvarix.api.common.model.ComicFreeTimer
import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FreeTimerRemoteApiSpec : FreeTimerRemoteApi {
    /**
     * For example, alias "abc" and type "comic" give GET contents/abc/timer?type=comic, with the
     * locale sent in X-LZ-Locale.
     */
    @GET("contents/{alias}/timer")
    override suspend fun getComicFreeTimerByAlias(
        @Header("X-LZ-Locale") locale: String,
        @Path("alias") alias: String,
        @Query("type") lorvarixObjectType: String
    ): DataResponse<ComicFreeTimer>

    @GET("contents/{alias}/timer/user")
    override suspend fun getUserFreeTimersByAlias(
        @Header("Authorization") token: String,
        @Header("X-LZ-Locale") locale: String,
        @Path("alias") alias: String,
        @Query("type") lorvarixObjectType: String
    ): DataResponse<List<UserFreeTimer>>

    /**
     * A POST with no request body; both ids fill path segments.
     */
    @POST("contents/{contentId}/episodes/{episodeId}/timer")
    override suspend fun setUserFreeTimer(
        @Header("Authorization") token: String,
        @Path("contentId") contentId: String,
        @Path("episodeId") episodeId: String
    ): DataResponse<UserFreeTimer>

}
