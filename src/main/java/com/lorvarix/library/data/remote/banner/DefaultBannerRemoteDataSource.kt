/*
 * Wraps the suspending banner API call in a flow and runs the request on the IO dispatcher.
 * checkResponseData then turns the wrapped response into the banner list. The flow builder sends
 * no request until it is collected, and it sends a new request on each collection.
 */
package com.lorvarix.library.data.remote.banner

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultBannerRemoteDataSource(
	private val api: BannerRemoteApi
) : BannerRemoteDataSource {
	override fun getBanners(
		token: AuthToken,
		store: String,
		position: String
	): Flow<List<Banner>> =
		flow<DataResponse<List<Banner>>> {
			// flowOn moves only this upstream call to IO, not operators chained after it.
			emit(
				api.getBanners(
					token = token.bearerToken,
					store = store,
					position = position
				)
			)
		}.flowOn(Dispatchers.IO)
			.checkResponseData()

	companion object
}
