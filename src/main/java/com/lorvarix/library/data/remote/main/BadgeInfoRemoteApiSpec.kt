/*
 * Binds the badge call to an HTTP GET, putting userId into the path and sending the token
 * unchanged as the Authorization header.
 */
package com.lorvarix.library.data.remote.main

import com.lorvarix.api.common.model.HomeBadgeInfo
import com.lorvarix.api.common.response.DataResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface BadgeInfoRemoteApiSpec : BadgeInfoRemoteApi {
    /**
     * For example, userId 42 requests users/42/badge_counts.
     */
    @GET("users/{userId}/badge_counts")
    override suspend fun getBadgeInfo(
            @Header("Authorization") token: String,
            @Path("userId") userId: Long
    ): DataResponse<HomeBadgeInfo>
}
