/*
 * Implements BannerRemoteApi by passing each argument unchanged to the Retrofit spec, so callers
 * depend only on the plain interface and not on its HTTP annotations.
 */
package com.lorvarix.library.data.remote.banner

import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.remote.response.DataResponse

class DefaultBannerRemoteApi(
	private val spec: BannerRemoteApiSpec
) : BannerRemoteApi {
	override suspend fun getBanners(
		token: String,
		store: String,
		position: String
	): DataResponse<List<Banner>> =
		spec.getBanners(
			token = token,
			store = store,
			position = position
		)

	companion object
}
