package com.lorvarix.library.data.main

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.HomeBadgeInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 *    로비 Badge Info 레포지토리
 */
interface BadgeInfoRepository {

    fun refresh(scope: CoroutineScope)
    /**
     * Each call takes the caller's CoroutineScope plus an auth token and user id.
     */
    fun fetchBadgeInfo(scope: CoroutineScope,
                        token: AuthToken,
                        userId: Long): Flow<HomeBadgeInfo>

    fun updateBadgeInfo(scope: CoroutineScope,
                        token: AuthToken,
                        userId: Long,
                        badgeInfo: HomeBadgeInfo?): Flow<HomeBadgeInfo>

}
