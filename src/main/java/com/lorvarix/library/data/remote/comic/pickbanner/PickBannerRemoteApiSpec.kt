/*
 * Retrofit binds these declarations to HTTP requests. The interface re-declares
 * PickBannerRemoteApi, so the generated client can be handed to DefaultPickBannerRemoteApi.
 */
package com.lorvarix.library.data.remote.comic.pickbanner

import com.lorvarix.api.common.model.PickBanner
import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.api.common.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PickBannerRemoteApiSpec : PickBannerRemoteApi {

    /**
     * For userId 42, type "comic" and limit 5, this requests users/42/next?type=comic&limit=5,
     * with the token sent unchanged as the Authorization header.
     */
    @GET("users/{idUser}/next")
    override suspend fun getPickBanners(@Header("Authorization") token: String, @Path("idUser") userId: Long, @Query("type") contentType: String, @Query("limit") limit: Int): DataResponse<List<PickBanner>>

    @POST("users/{idUser}/meh/{contentId}")
    override suspend fun removePickBanner(@Header("Authorization") token: String, @Path("idUser") userId: Long, @Path("contentId") contentId: Long): BaseResponse

}
