/*
 * Declares a suspending call that fetches the banners for a store and position, wrapped in a
 * DataResponse.
 */
package com.lorvarix.library.data.remote.banner

import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.remote.response.DataResponse

interface BannerRemoteApi {

	suspend fun getBanners(
		token: String,
		store: String,
		position: String
	): DataResponse<List<Banner>>
}
