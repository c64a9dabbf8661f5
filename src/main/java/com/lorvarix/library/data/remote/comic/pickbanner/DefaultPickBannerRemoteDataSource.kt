/*
 * Wraps PickBannerRemoteApi's suspend calls in cold Flows for callers that consume streams. Each
 * collection makes one fresh request on Dispatchers.IO, and the raw response is then passed
 * through mapToUnit or mapToData.
 */
package com.lorvarix.library.data.remote.comic.pickbanner

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.PickBanner
import com.lorvarix.library.data.remote.utils.mapToData
import com.lorvarix.library.data.remote.utils.mapToUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultPickBannerRemoteDataSource private constructor(private val api: PickBannerRemoteApi) : PickBannerRemoteDataSource {

    /**
     * AuthToken is unwrapped to its token string here. flowOn moves only the flow builder upstream
     * of it, so the request runs on IO while mapToUnit runs in the collector's context.
     */
    override fun removePickBanner(token: AuthToken, userId: Long, comicId: Long): Flow<Unit> =
            flow { emit(api.removePickBanner(token.token, userId, comicId)) }
                    .flowOn(Dispatchers.IO)
                    .mapToUnit()

    override fun getPickBanners(token: AuthToken, userId: Long, contentType: String, limit: Int): Flow<List<PickBanner>> =
            flow { emit(api.getPickBanners(token.token, userId, contentType, limit)) }
                    .flowOn(Dispatchers.IO)
                    .mapToData()

    companion object {
        @JvmStatic
        fun newInstance(api: PickBannerRemoteApi): DefaultPickBannerRemoteDataSource = DefaultPickBannerRemoteDataSource(api)
    }

}
