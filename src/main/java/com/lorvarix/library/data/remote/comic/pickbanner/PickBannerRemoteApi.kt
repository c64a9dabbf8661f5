/*
 * Suspend contract for the pick-banner endpoints, taking the auth token as a plain string and
 * returning the server's response wrappers without further mapping.
 */
package com.lorvarix.library.data.remote.comic.pickbanner

import com.lorvarix.api.common.model.PickBanner
import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.api.common.response.DataResponse

interface PickBannerRemoteApi {

    suspend fun getPickBanners(token: String, userId: Long, contentType: String, limit: Int): DataResponse<List<PickBanner>>

    suspend fun removePickBanner(token: String, userId: Long, contentId: Long): BaseResponse

}
