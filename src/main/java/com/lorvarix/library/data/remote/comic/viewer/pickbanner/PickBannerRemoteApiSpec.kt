/*
 * Retrofit endpoint definitions for pick banners. Both calls send the token in the Authorization
 * header and put the user id into the path.
 */
package com.lorvarix.library.data.remote.comic.viewer.pickbanner

import com.lorvarix.library.data.remote.comic.viewer.pickbanner.model.PickBannersResponse
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PickBannerRemoteApiSpec : PickBannerRemoteApi {

    /**
     * contentType and limit become the type and limit query parameters, so user 7 with "comic" and
     * 10 requests users/7/next?type=comic&limit=10.
     */
    @GET("users/{idUser}/next")
    override suspend fun getPickBanners(
        @Header("Authorization") token: String,
        @Path("idUser") userId: Long,
        @Query("type") contentType: String,
        @Query("limit") limit: Int
    ): DataResponse<List<PickBannersResponse>>

    /**
     * The id fills the contentId path segment, though the interface names this parameter comicId.
     */
    @POST("users/{idUser}/meh/{contentId}")
    override suspend fun removePickBanner(
        @Header("Authorization") token: String,
        @Path("idUser") userId: Long,
        @Path("contentId") contentId: Long,
    ): BaseResponse

}
