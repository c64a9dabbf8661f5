/*
 * Retrofit service that fetches promotion banners as one RxJava Single. Both store and position
 * are sent as query parameters.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.PromotionBanner
import com.lorvarix.library.data.remote.response.DataResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface IBannerApi {

    @GET("banners")
    fun getBanners(@Query("store") store: String, @Query("position") position: String): Single<DataResponse<List<PromotionBanner>>>
}
