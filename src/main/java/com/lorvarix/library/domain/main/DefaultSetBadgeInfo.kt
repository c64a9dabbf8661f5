/*
 * Updates a user's home badge info through the badge info repository, passing on the caller's
 * scope, token, user id and badge info, and runs the flow's upstream on IO.
 */
package com.lorvarix.library.domain.main

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.HomeBadgeInfo
import com.lorvarix.library.data.main.BadgeInfoRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultSetBadgeInfo constructor(
    private val repository: BadgeInfoRepository
) : SetBadgeInfo {

    /**
     * A null badgeInfo is accepted and passed through unchanged, so the repository alone decides
     * how the null case is handled.
     */
    override fun setBadgeInfo(
        coroutineScope: CoroutineScope,
        token: AuthToken,
        userId: Long,
        badgeInfo: HomeBadgeInfo?
    ): Flow<HomeBadgeInfo> {
        return repository.updateBadgeInfo(coroutineScope, token, userId, badgeInfo).flowOn(Dispatchers.IO)
    }

    companion object
}
