package com.lorvarix.library.data.main

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.HomeBadgeInfo
import kotlinx.coroutines.CoroutineScope as d0
import kotlinx.coroutines.flow.Flow

/**
 *    로비 Badge Info 레포지토리
 */
interface BadgeInfoRepository {

    fun refresh(scope: d0)
    /**
     * Each call takes the caller's d0 scope plus an auth token and user id.
     */
    fun fetchBadgeInfo(scope: d0,
                        token: AuthToken,
                        userId: Long): Flow<HomeBadgeInfo>

    fun updateBadgeInfo(scope: d0,
                        token: AuthToken,
                        userId: Long,
                        badgeInfo: HomeBadgeInfo?): Flow<HomeBadgeInfo>

}
