/*
 * Binds the preference contract to HTTP routes through Retrofit annotations, so Retrofit can
 * generate the implementation that DefaultComicPreferenceRemoteApi forwards to. Each call sends
 * the caller's token string unchanged as the Authorization header.
 */
package com.lorvarix.library.data.remote.comic.preference

import com.lorvarix.library.data.remote.comic.preference.model.ComicPreferencesResponse
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ComicPreferenceRemoteApiSpec : ComicPreferenceRemoteApi {

    /**
     * contentAlias fills the path segment, while contentType is sent as the type query parameter.
     */
    @GET("users/{userId}/contents/{contentAlias}")
    override suspend fun getPreferences(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Path("contentAlias") contentAlias: String,
        @Query("type") contentType: String
    ): DataResponse<ComicPreferencesResponse>

    @POST("users/{userId}/contents/{contentId}/{preference}")
    override suspend fun setPreference(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Path("contentId") contentId: String,
        @Path("preference") preferenceValue: String,
    ): BaseResponse

}
