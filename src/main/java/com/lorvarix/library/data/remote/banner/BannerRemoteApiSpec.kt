/*
 * Maps the banner call onto a Retrofit request through annotations, so Retrofit can generate the
 * implementation.
 */
package com.lorvarix.library.data.remote.banner

import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface BannerRemoteApiSpec : BannerRemoteApi {

	/**
	 * Token is sent unchanged as the Authorization header, and store and position become query
	 * parameters.
	 */
	@GET("banners")
	override suspend fun getBanners(
		@Header("Authorization") token: String,
		@Query("store") store: String,
		@Query("position") position: String
	): DataResponse<List<Banner>>
}
