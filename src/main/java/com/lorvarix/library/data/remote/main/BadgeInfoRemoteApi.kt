/*
 * Declares the suspending badge-count call, which takes a raw token string and a user id and
 * returns the wrapped DataResponse.
 */
package com.lorvarix.library.data.remote.main

import com.lorvarix.api.common.model.HomeBadgeInfo
import com.lorvarix.api.common.response.DataResponse

interface BadgeInfoRemoteApi {
    suspend fun getBadgeInfo(
            token: String,
            userId: Long
    ): DataResponse<HomeBadgeInfo>
}
