/*
 * Declares the contract for writing a user's home badge info, where badgeInfo may be null, and
 * returns a flow of the resulting HomeBadgeInfo.
 */
package com.lorvarix.library.domain.main

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.HomeBadgeInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface SetBadgeInfo{

    fun setBadgeInfo(
        coroutineScope: CoroutineScope,
        token: AuthToken,
        userId: Long,
        badgeInfo: HomeBadgeInfo?
    ): Flow<HomeBadgeInfo>

}
