/*
 * Adapts a PickBannerRemoteApiSpec to PickBannerRemoteApi by forwarding each call to it with the
 * same arguments, so callers depend on the interface while the spec does the HTTP work.
 */
package com.lorvarix.library.data.remote.comic.pickbanner

import com.lorvarix.api.common.model.PickBanner
import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.api.common.response.DataResponse

/**
 * The private constructor leaves newInstance as the only way to build one from outside this class.
 */
class DefaultPickBannerRemoteApi private constructor(private val spec: PickBannerRemoteApiSpec) : PickBannerRemoteApi {

    override suspend fun getPickBanners(token: String, userId: Long, contentType: String, limit: Int): DataResponse<List<PickBanner>> {
        return spec.getPickBanners(token, userId, contentType, limit)
    }

    override suspend fun removePickBanner(token: String, userId: Long, contentId: Long): BaseResponse {
        return spec.removePickBanner(token, userId, contentId)
    }

    companion object {
        @JvmStatic
        fun newInstance(spec: PickBannerRemoteApiSpec): DefaultPickBannerRemoteApi = DefaultPickBannerRemoteApi(spec)
    }

}
