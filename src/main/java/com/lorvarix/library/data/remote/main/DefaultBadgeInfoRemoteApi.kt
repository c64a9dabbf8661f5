/*
 * Passes the badge call to the injected spec with the same arguments and leaves the DataResponse
 * wrapper for the data source to unwrap.
 */
package com.lorvarix.library.data.remote.main

import com.lorvarix.api.common.model.HomeBadgeInfo
import com.lorvarix.api.common.response.DataResponse

class DefaultBadgeInfoRemoteApi(private val spec: BadgeInfoRemoteApiSpec) : BadgeInfoRemoteApi {
    override suspend fun getBadgeInfo(
            token: String,
            userId: Long
    ): DataResponse<HomeBadgeInfo> {
        return spec.getBadgeInfo(token, userId)
    }

    companion object
}
