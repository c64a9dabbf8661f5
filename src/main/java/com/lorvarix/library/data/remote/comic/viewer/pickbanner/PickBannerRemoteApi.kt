/*
 * Declares the suspend calls for fetching a user's pick banners and removing one. The Retrofit
 * spec implements them with annotations, and the default API delegates to that spec.
 */
package com.lorvarix.library.data.remote.comic.viewer.pickbanner

import com.lorvarix.library.data.remote.comic.viewer.pickbanner.model.PickBannersResponse
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse

interface PickBannerRemoteApi {
    suspend fun getPickBanners(
        token: String,
        userId: Long,
        contentType: String,
        limit: Int
    ): DataResponse<List<PickBannersResponse>>

    suspend fun removePickBanner(token: String, userId: Long, comicId: Long): BaseResponse
}
