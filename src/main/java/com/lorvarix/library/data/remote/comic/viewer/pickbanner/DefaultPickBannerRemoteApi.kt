/*
 * Forwards each pick banner call unchanged to the supplied spec. Callers can then depend on the
 * PickBannerRemoteApi interface while the spec performs the actual requests.
 */
package com.lorvarix.library.data.remote.comic.viewer.pickbanner

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.comic.viewer.pickbanner.model.PickBannersResponse

class DefaultPickBannerRemoteApi(private val spec: PickBannerRemoteApiSpec) : PickBannerRemoteApi {
    override suspend fun getPickBanners(
        token: String, userId: Long, contentType: String, limit: Int
    ): DataResponse<List<PickBannersResponse>> =
        spec.getPickBanners(token, userId, contentType, limit)

    /**
     * Passes comicId by position, so it fills the spec's contentId path parameter.
     */
    override suspend fun removePickBanner(
        token: String, userId: Long, comicId: Long
    ): BaseResponse =
        spec.removePickBanner(token, userId, comicId)

    companion object
}
