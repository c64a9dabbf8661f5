/*
 * Exposes badge info as a flow of the unwrapped model and takes the auth token model instead of a
 * raw string.
 */
package com.lorvarix.library.data.remote.main

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.HomeBadgeInfo
import kotlinx.coroutines.flow.Flow

interface BadgeInfoRemoteDataSource {
    fun getBadgeInfo(
            token: AuthToken,
            userId: Long
    ): Flow<HomeBadgeInfo>
}
