/*
 * Declares a banner source that takes an AuthToken and returns the banners as a Flow.
 */
package com.lorvarix.library.data.remote.banner

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.banner.Banner
import kotlinx.coroutines.flow.Flow

interface BannerRemoteDataSource {
	fun getBanners(
		token: AuthToken,
		store: String,
		position: String
	): Flow<List<Banner>>
}
